// Stand-in for the supported-hosts list model (com.easyplex.easyplexsupportedhosts.Utils.Uti) that the server's
// hosts endpoint answers with; the code reads none of its fields.
package com.easyplex.easyplexsupportedhosts.Utils;

public class Uti {
}
