package app.crashlytics.breadcrumbs;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.Utils;

/**
 * Hands the completion source and the finished task to one of three static helpers chosen by the
 * action code. The helper's return value becomes the continuation's result.
 */
public final class TaskResultContinuation implements Continuation {
    public final int action;
    public final TaskCompletionSource source;

    public TaskResultContinuation(int i, TaskCompletionSource taskCompletionSource) {
        this.action = i;
        this.source = taskCompletionSource;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        int i = this.action;
        TaskCompletionSource taskCompletionSource = this.source;
        switch (i) {
            case 0:
                return Utils.a(taskCompletionSource, task);
            case 1:
                return Utils.d(taskCompletionSource, task);
            // Codes other than 0 and 1 fall here.
            default:
                return Utils.b(taskCompletionSource, task);
        }
    }
}
