/*
 * Checks that a version check run from SkeletonService reaches MainActivity's onNewVersion
 * callback only when the server offers a newer version. The listener records version, URL and
 * force flag; the first check uses the seeded version and must record nothing, and the second runs
 * after the server's version is raised to 1.0.1 with forceUpdate 1.
 */
package com.ixnora.xianx.core;

import static org.junit.Assert.assertEquals;

import com.ixnora.xianx.base.view.activity.MainActivity;
import com.norterix.baselib.version.VersionController;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import backend.ShopServer;
import host.Backend;
import host.Host;
import host.HostRunner;
import kotlin.Unit;

/** A round of the background service's version check broadcasts a newer version to the screen in front. */
@RunWith(HostRunner.class)
public class SkeletonServiceTest {
    private ShopServer backend;

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void newerVersionReachesTheScreen() throws Exception {
        backend = Backend.start(seed -> { });
        Host host = new Host(false);
        Backend.signIn(host);
        host.launch();
        MainActivity main = host.await(MainActivity.class);
        List<String> seen = new ArrayList<>();
        main.setOnNewVersion((version, description, size, url, force, extra) -> {
            seen.add(version + " " + url + " " + force);
            return Unit.INSTANCE;
        });
        // The created service is passed as the context of each version check.
        SkeletonService service = Robolectric.buildService(SkeletonService.class).create().get();

        // the installed version: nothing to tell
        VersionController.INSTANCE.requestVersionUpdate(service);
        // Gives the check up to 2 seconds to finish, so the empty list means no callback came
        // rather than none yet.
        host.follow(300, 2000);
        assertEquals(0, seen.size());

        backend.state.version.addProperty("versionNo", "1.0.1");
        backend.state.version.addProperty("forceUpdate", "1");
        VersionController.INSTANCE.requestVersionUpdate(service);
        host.until(() -> !seen.isEmpty(), 10000);
        assertEquals("1.0.1 http://localhost/files/app.apk 1", seen.get(0));
    }
}
