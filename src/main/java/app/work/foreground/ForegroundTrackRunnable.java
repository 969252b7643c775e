/*
 * Loads the WorkSpec for workSpecId from the WorkDatabase and records it on the a_2 processor, but
 * only if the spec exists and has constraints. The lookup happens outside the lock, while the
 * updates to processor.g, processor.h and processor.i happen together while synchronized on
 * processor.d.
 */
package app.work.foreground;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.a_2;
import androidx.work.impl.model.WorkSpec;

public final class ForegroundTrackRunnable implements Runnable {

    public final a_2 processor;
    public final WorkDatabase database;
    public final String workSpecId;

    public ForegroundTrackRunnable(a_2 processor, WorkDatabase database, String workSpecId) {
        this.processor = processor;
        this.database = database;
        this.workSpecId = workSpecId;
    }


    @Override
    public final void run() {
        WorkSpec workSpec = database.workSpecDao().getWorkSpec(workSpecId);
        if (workSpec != null && workSpec.hasConstraints()) {
            synchronized (processor.d) {
                processor.g.put(workSpecId, workSpec);
                processor.h.add(workSpec);
                // Passes processor.h, which now includes the spec just added, to processor.i.b.
                processor.i.b(processor.h);
            }
        }
    }
}
