/*
 * Unit checks on small value and threading helpers: BillData equality, hashing and map form,
 * StereoVolume defaults and float equality, and the threads on which AppExecutors runs work.
 */
package top.melvenia.project_aa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.core.AppExecutors;
import app.core.StereoVolume;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import top.melvenia.project_aa.event.BillData;

@RunWith(RobolectricTestRunner.class)
public class PartsTest {
    @Test
    public void billsAreEqualOnAllFieldsButHashWithoutTheirType() {
        BillData food = new BillData(1, "Coffee", "food", "12.00", "09:30");
        BillData drink = new BillData(1, "Coffee", "drink", "12.00", "09:30");
        assertEquals(food, new BillData(1, "Coffee", "food", "12.00", "09:30"));
        assertNotEquals(food, drink);
        // hashCode leaves out the type, so two bills that differ only in type share a hash while
        // remaining unequal.
        assertEquals(food.hashCode(), drink.hashCode());
        assertNotEquals(food, new BillData(2, "Coffee", "food", "12.00", "09:30"));
        // The map holds title, type, amount and time in that order, without the first constructor
        // argument.
        assertEquals("{title=Coffee, type=food, amount=12.00, time=09:30}", food.toMap().toString());
    }

    @Test
    public void stereoVolumeDefaultsBothSidesToFull() {
        assertEquals(new StereoVolume(1f, 1f), new StereoVolume());
        // Equality tells 0f from -0f, which the == operator on floats would treat as equal.
        assertNotEquals(new StereoVolume(0f, 1f), new StereoVolume(-0f, 1f));
    }

    @Test
    public void executorRunsAwayFromTheMainThreadAndTheHandlerOnIt() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        Thread[] threads = new Thread[2];
        AppExecutors.getExecutor().execute(() -> {
            threads[0] = Thread.currentThread();
            done.countDown();
        });
        // The wait is capped at five seconds in case the executor never runs the task.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        AppExecutors.getMainHandler().post(() -> threads[1] = Thread.currentThread());
        // Runnables posted to the main handler run only when the paused main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(Looper.getMainLooper().getThread(), threads[0]);
        assertEquals(Looper.getMainLooper().getThread(), threads[1]);
    }
}
