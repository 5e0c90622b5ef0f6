package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataStoreWriterTest {
    @Test
    public void writeIntervalSecondsPersistsAndReturnsValue() throws Exception {
        AppHolder holder = new AppHolder(RuntimeEnvironment.getApplication());
        Preferences.Key<Double> key = PreferencesKeys.doubleKey("interval");
        Preferences written = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> DataStoreWriterKt.writeIntervalSeconds("interval", holder, 90.5, continuation));
        assertEquals(90.5, written.get(key), 0);
        Preferences read = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(AppHolderKt.getDataStore(holder.getContext()).getData(), continuation));
        assertEquals(90.5, read.get(key), 0);
    }
}
