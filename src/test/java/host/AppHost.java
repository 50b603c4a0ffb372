package host;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;

import backend.ShopServer;

/**
 * The start command: starts the stand-in backend on this machine, launches the app from its
 * manifest's launcher and follows it, printing each screen (activity and visible texts).
 */
@RunWith(HostRunner.class)
public class AppHost {
    @Test
    public void run() throws Exception {
        ShopServer backend = ShopServer.start(80);
        try {
            Host host = new Host(true);
            Activity launcher = host.launch();
            host.show(launcher);
            host.follow(3000, Long.getLong("host.seconds", 30) * 1000);
            Activity last = host.activities.get(host.activities.size() - 1);
            System.out.println("== on screen: " + last.getClass().getSimpleName() + (last.isFinishing() ? " (finished)" : ""));
            host.show(last);
        } finally {
            backend.stop();
        }
    }
}
