// Stand-in for the Umeng push SDK (its served jar fails the JVM's bytecode verifier): a push message and its extras.
package com.umeng.message.entity;

import java.util.HashMap;
import java.util.Map;

public class UMessage {
    public Map<String, String> extra = new HashMap<>();
}
