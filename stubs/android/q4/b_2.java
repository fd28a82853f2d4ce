// Stand-in for Kotlin's base PlatformImplementations: before API 19 there is no addSuppressed, so nothing is done.
package q4;

public class b_2 {
    public void a(Throwable cause, Throwable exception) {
    }
}
