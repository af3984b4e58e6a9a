/*
 * Wraps the orhanobut Logger: a static block registers a logcat adapter once when the class loads,
 * and log prints only while enabled is true.
 */
package app.util2;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.LogcatLogStrategy;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

public class LogUtil {
    /**
     * Off by default, so nothing is logged until a caller sets it to true.
     */
    public static boolean enabled = false;
    // 注册带 "SystemSDK" 标签的日志适配器
    static {
        PrettyFormatStrategy.Builder builder = PrettyFormatStrategy.newBuilder();
        // Each entry shows five stack frames, skipping the top two, with no thread info.
        builder.methodCount(5);
        builder.methodOffset(2);
        builder.showThreadInfo(false);
        builder.tag("SystemSDK");
        builder.logStrategy(new LogcatLogStrategy());
        PrettyFormatStrategy config = builder.build();
        AndroidLogAdapter adapter = new AndroidLogAdapter(config);
        Logger.addLogAdapter(adapter);
    }

    /**
     * Null content is dropped; anything else becomes text through String.valueOf and is logged at
     * error level with no throwable attached.
     */
    public static void log(Object content) {
        if (enabled && content != null) {
            String message = String.valueOf(content);
            if (enabled) {
                Logger.e(null, message, new Object[0]);
            }
        }
    }
}
