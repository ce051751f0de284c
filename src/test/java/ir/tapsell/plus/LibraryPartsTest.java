/*
 * Builds Vb, Z9 and Zb objects directly, sets their public fields by hand where needed, and
 * asserts only on the fields, return values and side effects that the calls leave behind. Each
 * test stands alone and needs no server or screen, only the Robolectric application context for
 * the Context-taking case.
 */
package ir.tapsell.plus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The shrunk library parts in Vb, Z9 and Zb that the screens do not reach. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    @Test
    public void theWorkerStartsOnceOnAThreadNamedGarbageCollector() throws Exception {
        // A copy-on-write list, because the runnable adds to it from another thread.
        List<String> runs = new CopyOnWriteArrayList<>();
        CountDownLatch ran = new CountDownLatch(1);
        Vb worker = new Vb(() -> {
            runs.add(Thread.currentThread().getName());
            ran.countDown();
        });
        worker.b();
        // b is called twice, yet the assertion below expects exactly one run.
        worker.b();
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        // The latch proves only the first run. The pause gives any second run time to land before
        // the list is compared.
        Thread.sleep(100);
        assertEquals(Collections.singletonList("GarbageCollector"), runs);
    }

    @Test
    public void loggingQueuesAnEntryNamingItsSourceWithThePayloadOfItsMethod() {
        Z9 logger = new Z9(0);
        Gm source = new Gm();
        LinkedBlockingQueue<Hm> queue = new LinkedBlockingQueue<>();
        logger.b = source;
        logger.c = queue;
        // The calls go through the Af type, so d, g and b are the methods that Af declares.
        Af log = logger;
        Date when = new Date();
        log.d("late", when);
        log.g("seen");
        log.b("dropped", new Exception());
        Hm entry = queue.poll();
        assertSame(source, entry.a);
        // The payload holds the Date before the string, the reverse of the order of the call's
        // arguments.
        assertArrayEquals(new Object[]{when, "late"}, entry.b);
        assertArrayEquals(new Object[]{"seen"}, queue.poll().b);
        // The b call still queues a third entry, but its payload is null.
        assertNull(queue.poll().b);
    }

    @Test
    public void factoriesBuildAnIhOrYksThatShareOneBa() {
        Context context = RuntimeEnvironment.getApplication();
        C6 provided = new C6();
        // The cast to Mj makes the lambda a provider of the C6. With 2 as the last argument, get
        // yields an ih, and with 0 below it yields a yk.
        ih built = (ih) new Z9(new p3(context), (Mj) () -> provided, 2).get();
        assertSame(context, built.a);
        assertSame(provided, built.b);

        Jk source = new Jk();
        Mj provider = () -> null;
        Z9 factory = new Z9(() -> source, provider, 0);
        yk first = (yk) factory.get();
        yk second = (yk) factory.get();
        // Two get calls build distinct objects whose c field is one and the same instance.
        assertNotSame(first, second);
        assertSame(first.c, second.c);
        assertSame(source, first.d);
        assertSame(provider, first.e);
        assertEquals(26, first.a.a);
        assertEquals(24, first.b.a);
    }

    @Test
    public void imageOptionsChainAsZbCopyApartAndLock() {
        Zb options = new Zb();
        // Each setter returns the same Zb, so the whole chain ends on the original object.
        assertSame(options, options.e(DiskCacheStrategy.NONE).p(Priority.HIGH).v());
        RequestOptions other = new RequestOptions();
        other.n(100, 50);
        assertSame(options, options.A(other));
        // After merging other, which had n(100, 50) set, options holds the size entry "100x50".
        assertEquals("100x50", options.options.get("size"));

        // The clone changes priority without touching the original's HIGH, and it keeps the copied
        // NONE strategy.
        Zb copy = (Zb) options.clone();
        copy.p(Priority.LOW);
        assertEquals(Priority.HIGH, options.options.get("priority"));
        assertEquals(DiskCacheStrategy.NONE, copy.options.get("diskCacheStrategy"));

        options.i();
        // After i, calling b throws IllegalStateException, while c_4().j() still yields a Zb.
        assertThrows(IllegalStateException.class, options::b);
        assertTrue(options.c_4().j() instanceof Zb);
    }
}
