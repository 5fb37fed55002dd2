package interceptor

/** The interceptor that launches permission requests and passes their results on. */
typealias PermissionInterceptor = app.net.AppConfig
