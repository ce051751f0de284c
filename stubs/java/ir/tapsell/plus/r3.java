/* Stand-in for shrunk library code that Vb.b() starts. */
package ir.tapsell.plus;

/** Runs a task of the library's; kind 2, the only one here, is the worker that Vb.b() starts. */
public final class r3 implements Runnable {
    private final Object target;

    /** kind picks the task; 2, the only one in this build, runs the Vb's Runnable. */
    public r3(Object target, int kind) {
        this.target = target;
    }

    /** Runs the Runnable that the Vb holds in c. */
    @Override
    public void run() {
        ((Runnable) ((Vb) target).c).run();
    }
}
