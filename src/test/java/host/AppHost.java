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
 * on top, step by step: "click ID" (or "click ID TEXT", the one showing TEXT), "type ID TEXT", "code ID MOBILE" (types the SMS code the backend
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
                // "click ID TEXT": the one of the views with that id that shows the text, as a list row's
                if (words[0].equals("click") && words.length > 2) view = withText(top.getWindow().getDecorView(), id, words[2]);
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
            if (last.isFinishing()) {
                System.out.println("== no screen of the app is open");
            } else {
                System.out.println("== on screen: " + last.getClass().getSimpleName());
                host.show(last);
            }
        } finally {
            backend.stop();
        }
    }

    private static View withText(View view, int id, String text) {
        if (view.getId() == id && view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = withText(((android.view.ViewGroup) view).getChildAt(i), id, text);
            if (found != null) return found;
        }
        return null;
    }
}
