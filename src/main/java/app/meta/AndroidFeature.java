/*
 * Named constants, each holding one SDK level in four fields that always carry the same number.
 * Several constants share a level, such as 21 for DEVICE_OWNER, LOCK_TASK_MODE and
 * MATERIAL_DESIGN. The constructor is private, so these are the only instances. Because equals is
 * not overridden, two constants with the same level are still different objects and compare
 * unequal.
 */
package app.meta;

/**
 * An Android feature and the lowest SDK level that brings it.
 */
public final class AndroidFeature {

	/**
	 * Holds -1, below any real SDK level.
	 */
	public static final AndroidFeature defaults = new AndroidFeature(-1);
	public static final AndroidFeature ECLAIR = new AndroidFeature(5);
	public static final AndroidFeature FROYO = new AndroidFeature(8);
	public static final AndroidFeature HONEYCOMB = new AndroidFeature(11);
	public static final AndroidFeature ICE_CREAM_SANDWICH = new AndroidFeature(14);
	public static final AndroidFeature JELLY_BEAN = new AndroidFeature(16);
	public static final AndroidFeature JELLY_BEAN_MR1 = new AndroidFeature(17);
	public static final AndroidFeature KITKAT = new AndroidFeature(19);
	public static final AndroidFeature LOLLIPOP = new AndroidFeature(21);
	public static final AndroidFeature LOLLIPOP_MR1 = new AndroidFeature(22);
	public static final AndroidFeature MARSHMALLOW = new AndroidFeature(23);
	public static final AndroidFeature FEATURE_LEVEL_Q = new AndroidFeature(29);
	public static final AndroidFeature FEATURE_LEVEL_R = new AndroidFeature(30);
	public static final AndroidFeature FEATURE_LEVEL_T = new AndroidFeature(33);
	public static final AndroidFeature BUFFERED_STREAM = new AndroidFeature(9);
	public static final AndroidFeature HARDWARE_LINE_DRAWING = new AndroidFeature(18);
	public static final AndroidFeature MEMORY_INFO = new AndroidFeature(16);
	public static final AndroidFeature CROP_SUPPORT = new AndroidFeature(19);
	public static final AndroidFeature DEVICE_OWNER = new AndroidFeature(21);
	public static final AndroidFeature LOCK_TASK_MODE = new AndroidFeature(21);
	public static final AndroidFeature MATERIAL_DESIGN = new AndroidFeature(21);
	public static final AndroidFeature LOCK_TASK_MODE_STATE = new AndroidFeature(23);
	public static final AndroidFeature RUNTIME_PERMISSIONS = new AndroidFeature(23);
	public static final AndroidFeature PERMISSION_FEATURE = new AndroidFeature(23);
	public static final AndroidFeature EXTERNAL_STORAGE = new AndroidFeature(23);
	public static final AndroidFeature ALL_FILES_ACCESS = new AndroidFeature(30);
	public static final AndroidFeature MEDIA_PERMISSIONS = new AndroidFeature(33);

	/**
	 * featureId holds the level, not a distinct identifier: MEMORY_INFO and JELLY_BEAN both have
	 * 16 in every field.
	 */
	public final int minSdk;
	public final int sdkLevel;
	public final int level;
	public final int featureId;

	private AndroidFeature(int minSdk) {
		this.minSdk = minSdk;
		this.sdkLevel = minSdk;
		this.level = minSdk;
		this.featureId = minSdk;
	}
}
