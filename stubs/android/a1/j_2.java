// Stand-in for Glide's DiskCacheStrategy (obfuscated j_2): b and c are two strategies.
package a1;

public class j_2 {
    public static final j_2 b = new j_2();
    public static final j_2 c = new j_2();
}
