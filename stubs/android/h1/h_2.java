// Stand-in for Glide's CenterCrop transformation (obfuscated h_2); no pixel work is done.
package h1;

public class h_2 {
}
