// Stand-in for the Umeng push SDK's networking utilities (its served jar fails the JVM's bytecode
// verifier): the application context that the push SDK keeps once it starts.
package anet.channel.util;

import android.content.Context;

public class Utils {
    public static Context context;
}
