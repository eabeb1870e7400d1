// Stand-in for Play Core's service call task: type 0 connects, then runs the next task; no service answers here.
package z4;

import x3.TaskSource;

public final class ServiceTask implements Runnable {
    public final Object owner;
    public final TaskSource source;
    public final Object next;
    public final int type;

    public ServiceTask(Object owner, TaskSource source, Object next, int type) {
        this.owner = owner;
        this.source = source;
        this.next = next;
        this.type = type;
    }

    @Override
    public final void run() {
        if (type == 0) {
            ((Runnable) next).run();
        }
    }
}
