// Stand-in for RxJava's Disposable (obfuscated la.b_2): only dispose() is called.
package la;

public interface b_2 {
    void dispose();
}
