package app.util2;

public class LogUtil {
    public static boolean enabled = false;
    // 注册带 "SystemSDK" 标签的日志适配器
    static {
        d.l.a.g_2.b_2 builder = new d.l.a.g_2.b_2(null);
        builder.a = 5;
        builder.b = 2;
        builder.c = false;
        builder.e = "SystemSDK";
        if (builder.d == null) {
            builder.d = new d.l.a.d_2();
        }
        d.l.a.g_2 config = new d.l.a.g_2(builder, null);
        d.l.a.a_2 adapter = new d.l.a.a_2(config);
        d.l.a.e_2.a.b.add(adapter);
    }

    public static void log(Object content) {
        if (enabled && content != null) {
            String message = String.valueOf(content);
            if (enabled) {
                d.l.a.e_2.a.a(null, message, new Object[0]);
            }
        }
    }
}
