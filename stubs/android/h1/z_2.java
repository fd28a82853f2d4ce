// Stand-in for Glide's RoundedCorners transformation (obfuscated z_2); no pixel work is done.
package h1;

public class z_2 {
    public final int radius;

    public z_2(int radius) {
        this.radius = radius;
    }
}
