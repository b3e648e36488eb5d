// Stand-in for Criteo's error codes (com.criteo.publisher.CriteoErrorCode).
package com.criteo.publisher;

public enum CriteoErrorCode {
    ERROR_CODE_INTERNAL_ERROR,
    ERROR_CODE_NO_FILL
}
