package app.bridge;

/**
 * The platform the runtime runs on. The application runs as an Android mobile application: DEFAULT is that
 * platform, also named ANDROID, MOBILE and APPLICATION; the other modes are other platforms.
 */
public final class AppMode {

	/**
	 * The private constructor limits instances to these constants, so compare with ==. DEFAULT,
	 * MOBILE and APPLICATION are ANDROID itself.
	 */
	public static final AppMode ANDROID = new AppMode();
	public static final AppMode DEFAULT = ANDROID;
	public static final AppMode MOBILE = ANDROID;
	public static final AppMode APPLICATION = ANDROID;
	public static final AppMode ALTERNATE = new AppMode();
	public static final AppMode COMPACT = new AppMode();
	public static final AppMode DEFERRED_FOCUS = new AppMode();
	public static final AppMode INDEXED = new AppMode();
	public static final AppMode LOCAL_NAMES = new AppMode();
	public static final AppMode NATIVE = new AppMode();
	public static final AppMode NO_WINDOW_TITLE = new AppMode();
	public static final AppMode PACKAGED = new AppMode();
	public static final AppMode PLATFORM_TARGET = new AppMode();

	/**
	 * Starts at DEFAULT and can be reassigned.
	 */
	public static AppMode current = DEFAULT;

	private AppMode() {
	}
}
