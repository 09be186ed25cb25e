/*
 * Static entry point for showing toasts. init stores the Application, installs a
 * DefaultToastStrategy when no strategy exists, and binds a style; show drops empty text and
 * intercepted text before handing it to the strategy. setConfig and show use strategy directly, so
 * init or setStrategy must run first.
 */
package unnamed;

import android.app.Application;

/**
 * desc   : 通知工具管理类
 */
public final class ToastUtils {

    // Toast 策略类
    private static ToastStrategy strategy;

    // Application 对象
    private static Application application;

    // Toast 拦截器
    private static ToastInterceptor interceptor;

    // Toast 样式配置类
    private static ToastStyle<?> config;

    /**
     * 初始化
     */
    public static void init(Application application) {
        // Passes the stored style, so a repeated init keeps the earlier style and a first init
        // falls back to DefaultToastConfig.
        init(application, config);

    }

    public static void init(Application application, ToastStyle<?> config) {
        ToastUtils.application = application;

        // 未设置策略时使用默认策略
        if (strategy == null) {
            setStrategy(new DefaultToastStrategy());
        }

        if (config == null) {
            config = new DefaultToastConfig();
        }
        setConfig(config);
    }

    public static void setStrategy(ToastStrategy strategy) {
        ToastUtils.strategy = strategy;
        strategy.init(application);
    }

    public static void setConfig(ToastStyle<?> config) {
        ToastUtils.config = config;
        strategy.bindStyle(config);
    }


    /**
     * 显示Toast
     */
    public static void show(CharSequence text) {
        // 判断消息是否为空
        if (text == null || text.length() == 0) {
            return;
        }

        //判断是否有拦截器
        if (interceptor != null && interceptor.intercept(text)) {
            return;
        }

        strategy.showToast(text);
    }


}
