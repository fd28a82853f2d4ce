// Stand-in for Glide's RequestOptions (obfuscated e_2): the options are accepted and chained.
package p1;

import a1.j_2;

public class e_2 {
    public e_2 f() {
        return this;
    }

    public e_2 e() {
        return this;
    }

    public e_2 d(j_2 strategy) {
        return this;
    }

    public e_2 u(Object... transformations) {
        return this;
    }
}
