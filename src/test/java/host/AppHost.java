package host;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;

import backend.ShopServer;

/**
 * The start command: starts the stand-in backend on this machine, launches the app from its
 * manifest's launcher and follows it, printing each screen (activity and visible texts).
 * -Dhost.do="type input_phonenumber 13800000001; click get_code; ..." acts as a user on the screen
 * on top, step by step: "click ID", "type ID TEXT", "code ID MOBILE" (types the SMS code the backend
 * sent to MOBILE); IDs are the layouts' view ids.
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
            long follow = Long.getLong("host.seconds", 30) * 1000;
            host.follow(3000, follow);
            for (String step : System.getProperty("host.do", "").split(";")) {
                String[] words = step.trim().split(" ", 3);
                if (words[0].isEmpty()) continue;
                Activity top = host.top();
                int id = top.getResources().getIdentifier(words[1], "id", top.getPackageName());
                // a popup or dialog on top of the screen takes the step first
                android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf(host.app).getLatestPopupWindow();
                android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
                View view = popup != null && popup.isShowing() ? popup.getContentView().findViewById(id) : null;
                if (view == null && dialog != null && dialog.isShowing()) view = dialog.findViewById(id);
                if (view == null) view = top.findViewById(id);
                System.out.println("> " + step.trim());
                if (view == null) {
                    System.out.println("  (no view " + words[1] + " on " + top.getClass().getSimpleName() + ")");
                    continue;
                }
                // a tap goes to the nearest view that takes clicks, as a touch on a list row's text does
                while (words[0].equals("click") && !view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
                if (words[0].equals("click")) view.performClick();
                if (words[0].equals("type")) ((TextView) view).setText(words.length > 2 ? words[2] : "");
                if (words[0].equals("code")) ((TextView) view).setText(backend.state.smsCodes.get(words[2]));
                host.follow(1500, follow);
            }
            Activity last = host.top();
            System.out.println("== on screen: " + last.getClass().getSimpleName());
            host.show(last);
        } finally {
            backend.stop();
        }
    }
}
