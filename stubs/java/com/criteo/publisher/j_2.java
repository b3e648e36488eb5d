// Stand-in for Criteo's shrunk ad listener base (com.criteo.publisher.j_2).
package com.criteo.publisher;

public interface j_2 {
}
