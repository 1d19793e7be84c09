/*
 * Function0 whose invoke() chooses what to build or do from the id fixed at construction, so each
 * instance acts as one stored callback, such as the initializer a lazy property runs. Ids 0 to 7
 * wrap a route or event singleton with its qualified name; other ids return Unit, empty lists,
 * web-content state or composition defaults, clear caches, throw, or set up an image disk cache.
 * Results are not stored here; calling invoke twice repeats the work.
 */
package app.navigation2;

import android.os.StatFs;

import java.io.File;
import java.lang.annotation.Annotation;
import java.util.ArrayList;

import app.cache2.SolsaNoCache;
import app.favorites.FavoriteTab;
import app.ui3.InitialWebContent;
import app.ui3.WebContentState;
import app.ui4.ProviderDefaults;
import app.ui4.ProviderDefaultsAlt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class RouteFactory implements Function0 {
    /**
     * Selects the branch of invoke(); 17 and above, and any negative value, fall to the default
     * disk-cache branch.
     */
    public final int id;

    public RouteFactory(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        switch (i) {
            case 0:
                // Name string, route singleton and an empty annotation array;
                // ShopifyCustomerLoginRoute's lazy serializer runs this case.
                return new Oe.A_2("com.garrerex.android.components.NavItem.ShopifyCustomerLogin", ShopifyCustomerLoginRoute.INSTANCE, new Annotation[0]);
            case 1:
                return new Oe.A_2("com.garrerex.android.components.NavItem.ShopifyCustomerOrders", ShopifyCustomerOrdersEvent.INSTANCE, new Annotation[0]);
            case 2:
                return new Oe.A_2("com.garrerex.android.components.NavItem.ShopifyCustomerResetPassword", ShopifyCustomerResetPasswordEvent.INSTANCE, new Annotation[0]);
            case 3:
                return new Oe.A_2("com.garrerex.android.components.NavItem.ShopifyCustomerSetPassword", ShopifyCustomerSetPasswordEvent.INSTANCE, new Annotation[0]);
            case 4:
                return new Oe.A_2("com.garrerex.android.components.NavItem.ShopifyCustomerSignUp", ShopifyCustomerSignUpEvent.INSTANCE, new Annotation[0]);
            case 5:
                return new Oe.A_2("com.garrerex.android.components.NavItem.ShopifyPointLog", ShopifyPointLogEvent.INSTANCE, new Annotation[0]);
            case 6:
                return new Oe.A_2("com.garrerex.android.components.NavItem.DraneBex", DraneBexEvent.INSTANCE, new Annotation[0]);
            case 7:
                return new Oe.A_2("com.garrerex.android.components.NavItem.Start", StartEvent.INSTANCE, new Annotation[0]);
            case 8:
                return Unit.INSTANCE;
            case 9:
                // Id 9 always throws, so any caller that runs it fails at that point with this
                // message.
                throw new IllegalStateException("No Back Dispatcher provided");
            case 10:
                return new WebContentState(InitialWebContent.INSTANCE);
            case 11:
                // Ids 11 and 12 each return a fresh, mutable, empty list per call.
                return new ArrayList();
            case 12:
                return new ArrayList();
            case 13:
                return z0.d_2.O(FavoriteTab.FIRST, z0.O_2.f);
            case 14:
                androidx.compose.runtime.ProvidableCompositionLocal staticProvidableCompositionLocal = ProviderDefaults.Default;
                return ProviderDefaults.Default;
            case 15:
                return ProviderDefaultsAlt.DefaultAlt;
            case 16:
                // Clears the staff-coordinate caches, then returns Unit as id 8 does.
                SolsaNoCache.INSTANCE.getDetailCache().evictAll();
                SolsaNoCache.INSTANCE.getDialogDB().evictAll();
                return Unit.INSTANCE;
            default:
                okio.FileSystem fileSystem = okio.FileSystem.SYSTEM;
                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
                kotlin.coroutines.CoroutineContext context = dispatcher;
                okio.Path directory = okio.FileSystem.SYSTEM_TEMPORARY_DIRECTORY.resolve("coil3_disk_cache");
                long maxSize = 10485760L;
                try {
                    // The directory is created first so the path StatFs reads exists; mkdir's
                    // result is ignored, so an existing directory is fine.
                    File file = directory.toFile();
                    file.mkdir();
                    String absolutePath = file.getAbsolutePath();
                    StatFs statFs = new StatFs(absolutePath);
                    // 2% of the volume, kept between 10 MB and 250 MB
                    maxSize = RangesKt.coerceIn((long) (0.02d * (statFs.getBlockCountLong() * statFs.getBlockSizeLong())), 10485760L, 262144000L);
                } catch (Exception ignored) {
                }
                // Worked example: a 64 GB volume gives about 1.37 GB, capped to 262144000; a 256
                // MB volume gives about 5 MB, raised to 10485760; on any exception maxSize keeps
                // 10485760.
                return new x4.h_2(maxSize, fileSystem, directory, context);
        }
    }
}
