/*
 * Declares one call whose path has {type} and {code} parts, taken from getHosts' hostType and site
 * arguments; its result is typed on Uti.
 */
package app.hosts.remote;

import com.easyplex.easyplexsupportedhosts.Utils.Uti;

import t.f0.f_2;
import t.f0.s_2;

/**
 * The supported-hosts list, read through Retrofit like the app's other API interfaces. The code
 * names no route for it; the path follows ApiService's form (the list, then the site code).
 */
public interface HostsApi {

    @f_2("hosts/{type}/{code}")
    k.d.o.b.f_2<Uti> getHosts(@s_2("type") String hostType, @s_2("code") String site);
}
