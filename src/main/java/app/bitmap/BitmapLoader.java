/*
 * Turns image sources into Bitmaps and Drawables: application resource ids, network URLs, local
 * files with density-specific variants, SVG documents, byte arrays and typed objects. Most paths
 * decode in two passes: first a bounds-only pass so DecodeOptions can pick a sample size, then a
 * full decode, then applyOptions post-processing. Callers pass a DecodeOptions that every path
 * writes into (density, sample size, EXIF data), so one instance should not be shared between
 * concurrent loads. Scaled results go into one lazily created ImageCache, keyed by path or byte
 * checksum together with scale factor and rotation. A grid of rows and columns in the options
 * turns one bitmap into frame animations.
 */
package app.bitmap;

import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.webkit.URLUtil;

import app.async.DeviceUtils;
import app.async.StringUtils;
import app.bridge.AppManager;
import app.cache.Cache;
import app.cache.LruCache;
import app.debug.DebugAssert;
import app.drawable.FallbackDrawable;
import app.drawable.FrameAnimationDrawable;
import app.drawable.RoundedBitmapDrawable;
import app.exif.ExifUtils;
import app.fileio.FileUtils;
import app.image.ImageObjet;
import app.image.painter.BitmapPainter;
import app.image.painter.ImagePainter;
import app.meta.AndroidFeature;
import app.resources.FontLoader;
import app.messages.MessageCatalog.MessageFormatter;
import app.svg.ScaledSvgDrawable;
import app.svg.SvgLoader;
import common.text.StringDecoder;
import app.ui.fastscroll.DensityUnits;

import fr.pcsoft.wdjava.core.WDObjet;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.CRC32;

public class BitmapLoader {

  /**
   * Picks a source by the object's kind. An image object with a path loads from that path. An
   * image object without a path reuses its painter's bitmap. A binary memo is decoded as bytes.
   * Anything else is read as a path string. If an image object has neither path nor painter,
   * loadNow stays true with an empty path, so loadBitmap returns null.
   */
  public static Bitmap decodeFromObjet(WDObjet value, DecodeOptions decodeOptions) {
    ImageObjet image = value.checkType(ImageObjet.class);
    Bitmap bitmap = null;
    boolean loadNow = true;
    String bitmapFile = null;

    if (image != null) {
      bitmapFile = image.getCheminImage();
      if (StringUtils.isEmpty(bitmapFile)) {
        ImagePainter painter = image.getImagePeintre(4,
            false);
        if (painter != null) {
          bitmap = ((BitmapPainter) painter).bitmap;
          loadNow = false;
        }
      }
    } else if (value.isMemoBinaire()) {
      bitmap = decodeByteArray(value.getDonneeBinaire(), decodeOptions);
      loadNow = false;
    } else {
      bitmapFile = value.getString();
    }

    if (loadNow) {
      bitmap = loadBitmap(bitmapFile, decodeOptions, AppManager.instance.getResources());
    }

    return bitmap;
  }

  /**
   * Created on the first call, then shared by every cached load in this class.
   */
  public static final ImageCache<Bitmap> getCache() {
    if (cache == null) {
      cache = new ImageCache<Bitmap>();
    }
    return cache;
  }

  /**
   * Permission failures surface as IOException, not as a null result. Other IO errors also
   * propagate after the connection is closed in the finally block.
   */
  public static final Bitmap loadFromNetwork(String urlStr,
      DecodeOptions options) throws IOException {
    if (AppManager.instance.context.checkCallingOrSelfPermission(
        keys[14]) != PackageManager.PERMISSION_GRANTED) {
      throw new IOException(MessageFormatter.format(keys[15],
          keys[14]));
    }

    options.inPurgeable = true;
    // A source with no density is treated as 160, the baseline density BitmapFactory scales from.
    if (options.inDensity == 0) {
      options.inDensity = 160;
    }

    HttpURLConnection urlConnection = null;
    Bitmap result = null;

    try {
      URL url = new URL(urlStr);
      urlConnection = (HttpURLConnection) url.openConnection();
      urlConnection.setDoInput(true);
      urlConnection.connect();

      if (options.isSampled()) {
        BufferedInputStream bis;
        if (!DeviceUtils.isFeatureEnabled(AndroidFeature.BUFFERED_STREAM)) {
          bis = new LargeMarkInputStream(
              urlConnection.getInputStream());
        } else {
          bis = new BufferedInputStream(
              urlConnection.getInputStream());
        }
        // The 131072-byte mark must cover everything the bounds pass reads. If the header decode
        // reads past it, reset() throws and the error reaches the caller.
        if (bis.markSupported()) {
          bis.mark(131072);
        }
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(bis, null, options);
        options.applySampleSize();
        options.inJustDecodeBounds = false;
        if (bis.markSupported()) {
          bis.reset();
        }
        result = BitmapFactory.decodeStream(bis, null, options);
      } else {
        result = BitmapFactory.decodeStream(new BufferedInputStream(
            urlConnection.getInputStream()), null, options);
      }

      // Post-processing happens here, so loadBitmap returns this result directly without applying
      // the options a second time.
      result = options.applyOptions(result);
    } finally {
      if (urlConnection != null) {
        urlConnection.disconnect();
      }
    }
    return result;
  }

  public static Drawable loadDrawable(String path) {
    return loadDrawableWithOptions(path, newDefaultOptions());
  }

  /**
   * Tries sources in order: cache, SVG by extension, resource id, file or network through
   * loadBitmap, vector again, then a fallback drawable. Any exception is logged and yields null.
   */
  public static Drawable loadDrawableWithOptions( String path,
      DecodeOptions opt) {
    if (StringUtils.isEmpty(path)) {
      return null;
    }

    Drawable result = null;

    if (opt == null) {
      opt = BitmapLoader.newDefaultOptions();
    }

    String mappingKey = null;

    if (opt.scaleEnabled) {
      if (opt.sizeKnown) {
        // When the target size is known, the sample size is part of the key. The same file at two
        // sizes then gets two entries, for example the path followed by 2 and by 4.
        mappingKey = path + "" + opt.computeSampleSize();
      } else {
        mappingKey = path;
      }

      ImageCache<Bitmap> imageCache = getCache();
      Bitmap cached = imageCache.get(mappingKey, opt.scaleFactor, opt.rotation);
      if (cached != null) {
        if (!cached.isRecycled()) {
          // A cache hit returns before the crop and EXIF reads below, so those option fields are
          // not refreshed on this path.
          return toDrawable(cached, opt);
        }
        // The cached bitmap was recycled, drop its entry
        Cache store = imageCache.cache;
        if (store != null) {
          ((LruCache) store).remove(imageCache.buildKey(mappingKey, opt.scaleFactor, opt.rotation));
        }
      }
    }
    if (opt.cropEnabled == true) {
      opt.cropMargin = ExifUtils.readOrientation(path);
    }
    // Flag 0x20 asks for EXIF data loaded from the file, stored in opt.cache for later
    // post-processing.
    if ((opt.flags & 0x20) > 0) {
      opt.cache = ExifUtils.loadFromPath(path);
    }
    try {
      final String extension = FileUtils.splitPathParts(path, FileUtils.EXTENSION);

      // Same extension test that loadBitmap uses to choose SVG rendering. Here a vector drawable
      // is tried first, and a bitmap is used only if that fails.
      if (extension.equalsIgnoreCase(keys[1])) {
        result = loadVectorDrawable(path, opt);
        if (result != null) {
          return result;
        }
      }

      int resId = FontLoader.resourceId(path);
      Bitmap bitmap;
      if (resId > 0) {
        Resources resources = AppManager.instance.getResources();
        // A '?' in the path requests the resource as a Drawable instead of a decoded bitmap. With
        // flag 1, an AnimationDrawable is rewrapped so the max size and flags 8, 2 and 4 take
        // effect.
        if (path.indexOf('?') >= 0) {
          Drawable drawable = resources.getDrawable(resId);
          if (drawable != null) {
            if (!opt.hasFlag(1) || !(drawable instanceof AnimationDrawable)) {
              return drawable;
            }
            return FrameAnimationDrawable
                .create((AnimationDrawable) drawable, opt.maxSize, opt.hasFlag(8),
                    opt.hasFlag(2), opt.hasFlag(4));
          }
          bitmap = null;
        } else {
          bitmap = decodeResource(resources, resId, opt);
        }

        // The resource exists but did not decode as a bitmap. It falls back to a resource fallback
        // (for the keys[16] extension), then SVG, then the generic resource fallback.
        if (bitmap == null) {
          if (extension.equalsIgnoreCase(keys[16])) {
            result = FallbackDrawable.forResource(resId);
            if (result != null) {
              return result;
            }
          }

          SvgLoader svgLoader = SvgLoader.fromResource(resId);
          if (svgLoader != null) {
            try {
              result = SvgLoader.toDrawable(svgLoader);
            } finally {
              svgLoader.release();
            }
          } else {
            result = null;
          }
          return result == null ? FallbackDrawable.forResource(resId) : result;
        }
      } else {
        bitmap = null;
      }

      if (bitmap == null) {
        // Resources are passed as null because resource ids were already handled above, so
        // loadBitmap goes straight to network or file loading.
        bitmap = loadBitmap(path, opt, null);
      }
      if (bitmap != null) {
        result = toDrawable(bitmap, opt);
        // Stored under the same mappingKey used for the lookup, so the next call with equal
        // options hits the cache.
        if (opt.scaleEnabled) {
          getCache().put(mappingKey, bitmap, opt.scaleFactor, opt.rotation);
        }
        return result;
      }

      result = loadVectorDrawable(path, opt);
      return result == null ? FallbackDrawable.forPath(path) : result;
    } catch (Exception e) {
      DebugAssert.logError(keys[0] + path, e);
    }
    return null;
  }

  /**
   * Source order: resource id (only when resources is non-null), network URL, SVG file, density
   * variant, then plain file. SVG renders return early without applyOptions. A missing plain file
   * returns null. Exceptions are logged and fall through to applyOptions with a null bitmap.
   */
  public static final Bitmap loadBitmap(String imgPath, DecodeOptions options,
      final Resources resources) {

    if (StringUtils.isEmpty(imgPath)) {
      return null;
    }

    Bitmap newBitmap = null;

    try {
      if (options == null) {
        options = new DecodeOptions();
      }

      if ( options.cropEnabled == true) {
        options.cropMargin = ExifUtils.readOrientation(imgPath);
      }
      if ( (options.flags & 0x20) > 0) {
        options.cache = ExifUtils.loadFromPath(imgPath);

      }

      final String extension = FileUtils.splitPathParts(imgPath, FileUtils.EXTENSION);

      boolean isSvg = extension.equalsIgnoreCase(BitmapLoader.keys[1]);

      if (resources != null) {
        final int resId = FontLoader.resourceId(imgPath);
        if (resId > 0) {
          if (isSvg) {
            final int width = options.requestedWidth;
            final int height = options.requestedHeight;
            final SvgLoader svgLoader = SvgLoader.fromResource(resId);

            if (svgLoader != null) {
              try {
                newBitmap = SvgLoader.renderBitmap(svgLoader, width, height);
              } finally {
                svgLoader.release();
              }
            }
            if (newBitmap != null) {
              return newBitmap;
            }
          }
          newBitmap = decodeResource(resources, resId, options);
          return newBitmap;
        }
      }

      if (URLUtil.isNetworkUrl(imgPath)) {
        return loadFromNetwork(imgPath, options);
      }

      File imgFile = null;

      if (isSvg) {
        final int width = options.requestedWidth;
        final int height = options.requestedHeight;
        final SvgLoader svgLoader = SvgLoader.fromPath(imgPath);
        if (svgLoader != null) {
          try {
            newBitmap = SvgLoader.renderBitmap(svgLoader, width, height);
          } finally {
            svgLoader.release();
          }
        }
        if (newBitmap != null) {
          return newBitmap;
        }
      }

      // A matching density variant keeps the caller's inDensity. Only the plain-file fallback gets
      // the 160 baseline.
      imgFile = findDensityFile(imgPath, DensityUnits.displayMetrics.densityDpi);
      if (imgFile == null) {
        imgFile = FileUtils.resolveFile(imgPath);
        if (imgFile.exists()) {
          if (options.inDensity == 0) {
            options.inDensity = 160;
          }
        } else {
          return null;
        }
      }

      imgPath = imgFile.getPath();
      // Bounds pass: inJustDecodeBounds yields only dimensions, which applySampleSize turns into
      // inSampleSize before the real decode.
      if (options.isSampled()) {
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imgPath, options);
        options.applySampleSize();
        options.inJustDecodeBounds = false;
      }

      newBitmap = BitmapFactory.decodeFile(imgPath, options);

    } catch (Exception e) {
      DebugAssert.logError(keys[0] + imgPath, e);
    }

    newBitmap = options.applyOptions(newBitmap);
    return newBitmap;
  }

  /**
   * A 1x1 grid gives a single drawable, rounded if requested. Any larger grid, even 1x3, is cut
   * into animation frames.
   */
  public static Drawable toDrawable(Bitmap bmp, DecodeOptions opt) {
    if (opt.rowCount <= 1 && opt.colCount <= 1) {
      return opt.rounded ? new RoundedBitmapDrawable(bmp) : new BitmapDrawable(AppManager.instance.getResources(), bmp);
    }
    return splitFrames(bmp, opt);
  }

  /**
   * opt must be non-null. It is written to and reused by both passes.
   */
  public static final Bitmap decodeResource(Resources res, int id, DecodeOptions opt) {
    opt.inInputShareable = true;
    opt.inPurgeable = true;
    if (DecodeOptions.isSimpleScale(opt)) {
      opt.inJustDecodeBounds = true;
      BitmapFactory.decodeResource(res, id, opt);
      opt.applySampleSize();
      opt.inJustDecodeBounds = false;
    }
    return opt.applyOptions(BitmapFactory.decodeResource(res, id, opt));
  }

  /**
   * The caller keeps the stream, and nothing here closes it. When sampling, the stream is wrapped
   * so the header pass can be rewound. If the header pass reads beyond the 131072-byte mark, reset
   * fails and null is returned.
   */
  public static final Bitmap decodeStream(InputStream stream, DecodeOptions opt) {
    if (opt == null) {
      opt = BitmapLoader.newDefaultOptions();
    }
    opt.inInputShareable = true;
    opt.inPurgeable = true;
    if (opt.inDensity == 0) {
      opt.inDensity = 160;
    }
    if (DecodeOptions.isSimpleScale(opt)) {
      stream = new BufferedInputStream(stream);
      stream.mark(131072);
      opt.inJustDecodeBounds = true;
      BitmapFactory.decodeStream(stream, null, opt);
      opt.applySampleSize();
      opt.inJustDecodeBounds = false;
      try {
        stream.reset();
      } catch (IOException e) {
        return null;
      }
    }

    Bitmap bmp = BitmapFactory.decodeStream(stream, null, opt);

    bmp = opt.applyOptions(bmp);

    return bmp;
  }

  public static final Bitmap decodeByteArray(byte[] data, DecodeOptions opt) {
    if (opt == null) {
      opt = BitmapLoader.newDefaultOptions();
    }
    opt.inInputShareable = true;
    opt.inPurgeable = true;
    if (opt.inDensity == 0) {
      opt.inDensity = 160;
    }
    // Both passes read the same array, so no rewind is needed, unlike decodeStream.
    if (DecodeOptions.isSimpleScale(opt)) {
      opt.inJustDecodeBounds = true;
      BitmapFactory.decodeByteArray(data, 0, data.length, opt);
      opt.applySampleSize();
      opt.inJustDecodeBounds = false;
    }
    Bitmap bmp = BitmapFactory.decodeByteArray(data, 0, data.length, opt);

    bmp = opt.applyOptions(bmp);

    return bmp;
  }

  /**
   * Callers get the result of copy(), not the shared instance, because every decode path writes
   * into the options it receives.
   */
  public static final DecodeOptions newDefaultOptions() {
    return BitmapLoader.defaultOptions.copy();
  }

  public static final DecodeOptions defaultOptions = new DecodeOptions();

  public static ImageCache<Bitmap> cache = null;

  // XOR with a key that cycles over five values
  public static String decodeChars(char[] v) {
    // Rewrites the array in place before handing it to StringDecoder.
    final int len = v.length;
    for (int i = 0; i < len; i++) {
      char c = v[i];
      switch (i % 5) {
        case 0:
          c ^= (char) 24;
          break;
        case 1:
          c ^= (char) 'b';
          break;
        case 2:
          c ^= (char) 'l';
          break;
        case 3:
          c ^= (char) ':';
          break;
        default:
          c ^= (char) 'h';
      }
      v[i] = c;
    }
    return StringDecoder.decode(v);
  }

  // Looks for the file variant of the given density, falling back to lower densities
  public static File findDensityFile(String path, int dpi) {
    final int locDefinition = path.indexOf(keys[6]);
    boolean asset = false;
    if (locDefinition > 0) {

      boolean correct = false;

      int dotIndex = path.indexOf('.',locDefinition);
      if(dotIndex > 0)
      {

        String ldpi = path.substring(locDefinition, dotIndex).toLowerCase();
        if (ldpi.equals(keys[11])
            || ldpi.equals(keys[7])
            || ldpi.equals(keys[2])
            || ldpi.equals(keys[4])
            || ldpi.equals(keys[13])) {
          asset = true;
          correct = true;

        } else if (ldpi.equals(keys[5])
            || ldpi.equals(keys[8])
            || ldpi.equals(keys[12])
            || ldpi.equals(keys[9])
            || ldpi.equals(keys[10])) {
          correct = true;
        }

        if (correct) {
          StringBuilder builder = new StringBuilder(path);
          // Removes the original token, so each candidate is built by inserting one suffix at the
          // same index.
          builder.delete(locDefinition, dotIndex);
          while (dpi != 160) {
            String suffix;
            int nextDpi;
            switch(dpi) {
              case 213:
              case 240:
                suffix = asset ? keys[7] : keys[8];
                nextDpi = 160;
                break;
              case 280:
              case 320:
                suffix = asset ? keys[2] : keys[12];
                nextDpi = 240;
                break;
              case 400:
              case 420:
              case 480:
                suffix = asset ? keys[4] : keys[9];
                nextDpi = 320;
                break;
              case 560:
              case 640:
                suffix = asset ? keys[13] : keys[10];
                nextDpi = 480;
                break;
              default:
                DebugAssert.logError(keys[3]);
                return null;
            }
            builder.insert(locDefinition, suffix);
            File file = FileUtils.resolveFile(builder.toString());
            if (file.exists()) {
              return file;
            }
            // Removes only this suffix, leaving the builder ready for the next lower density.
            builder.delete(locDefinition, locDefinition + suffix.length());
            dpi = nextDpi;
          }
          builder.insert(locDefinition, asset ? keys[11] : keys[5]);
          File file = FileUtils.resolveFile(builder.toString());
          if (file.exists()) {
            return file;
          }
        }
      }

    }

    return null;
  }

  public static char[] toXorChars(String v) {
    char[] c = v.toCharArray();
    // Only single-character strings are changed here. Longer strings pass through to decodeChars
    // as they are.
    if (c.length == 1) {
      c[0] ^= (char) 'h';
    }
    return c;
  }


  public static final String[] keys = new String[] {
      decodeChars(toXorChars("")),
      decodeChars(toXorChars("")),
      decodeChars(toXorChars("")),
      decodeChars(toXorChars("")),
      decodeChars(toXorChars("")),
      decodeChars(toXorChars("")),
      decodeChars(toXorChars("")),
      decodeChars(toXorChars("")),
      decodeChars(toXorChars("")),
      decodeChars(toXorChars("")),
      decodeChars(toXorChars("")),
      decodeChars(toXorChars("")),
      decodeChars(toXorChars("")),
      decodeChars(toXorChars("")),
      decodeChars(toXorChars("")),
      decodeChars(toXorChars("")),
      decodeChars(toXorChars("")),
  };

  /**
   * Preset for header-only decodes. A decode using it fills in dimensions but returns no pixels.
   */
  public static final BitmapFactory.Options boundsOptions = new BitmapFactory.Options();

  static {
    boundsOptions.inJustDecodeBounds = true;
  }

 /**
  * Frames are cut in row-major order, with index y * colCount + x. Example: a 300x200 bitmap with
  * 3 columns and 2 rows gives six 100x100 frames. Integer division drops remainder pixels, so a
  * 301-wide sheet still yields 100-wide frames and its last column is ignored.
  */
 public static AnimationDrawable splitFrames(Bitmap anim, DecodeOptions opt)
 {
   Bitmap newBitmap = null;
   final int frameCount = opt.rowCount * opt.colCount;
   final Drawable[] frames = new Drawable[frameCount];

   final int frameWidth = anim.getWidth() / opt.colCount;
   final int frameHeight = anim.getHeight() / opt.rowCount;

   for (int y = 0; y < opt.rowCount; y++) {
     for (int x = 0; x < opt.colCount; x++) {
         newBitmap = Bitmap.createBitmap(anim, x * frameWidth, y * frameHeight, frameWidth, frameHeight);
         frames[y * opt.colCount + x] = new BitmapDrawable(AppManager.instance.getResources(), newBitmap);
     }
   }
   return new FrameAnimationDrawable(frames, opt.maxSize, opt.hasFlag(8),
       opt.hasFlag(2), opt.hasFlag(4));
 }
  /**
   * Returns null only when the path is not a readable SVG. Non-grid images become a drawable,
   * scaled to the requested size when flag 16 is set.
   */
  public static Drawable loadVectorDrawable(final String path, final DecodeOptions params) {
    final SvgLoader svgLoader = SvgLoader.fromPath(path);
    if (svgLoader == null) {
      return null;
    }

    int colsCount = params.colCount;
    int rowCount = params.rowCount;
    final boolean isAnimation = (colsCount > 1 || rowCount > 1);

    if (!isAnimation) {
      if (params.hasFlag(16)) {
        return new ScaledSvgDrawable(svgLoader, params.requestedWidth,
            params.requestedHeight);
      } else {
        return SvgLoader.toDrawable(svgLoader);
      }
    } else {
      int memLimitW;
      int memLimitH;

      final RectF fragdim = svgLoader.getBoundsForDpi((float) DensityUnits.displayMetrics.densityDpi);
      memLimitW = params.requestedWidth;
      memLimitH = params.requestedHeight;

      int sizeW;
      int sizeH;

      // Scales the whole sheet so one frame fits the requested box while keeping its aspect ratio.
      // Example: a 200x100 sheet with 2 columns and a 50x50 request gives min(50/100, 50/100) =
      // 0.5, so a 100x50 render yields 50x50 frames.
      if (memLimitW > 0 && memLimitH > 0) {
        double resizeF = Math.min((double)memLimitW / (fragdim.width() / colsCount),
            (double)memLimitH / (fragdim.height() / rowCount));
        sizeW = (int)Math.round(fragdim.width() * resizeF);
        sizeH = (int)Math.round(fragdim.height() * resizeF);
      } else {
        // Without a requested size, the sheet renders at its size for the display density,
        // truncated to whole pixels.
        sizeW = (int)fragdim.width();
        sizeH = (int)fragdim.height();
      }
      Bitmap b = SvgLoader.renderBitmap(svgLoader, sizeW, sizeH);
      return splitFrames(b, params);
    }
  }


  /**
   * The cache key is '|' plus the CRC32 of the bytes, and '|' plus inSampleSize when the size is
   * known. Identical byte contents therefore share an entry. opt must be non-null.
   */
  public static Drawable loadDrawableFromBytes( final byte[] data, DecodeOptions opt) {

    if (opt.cropEnabled == true) {
      opt.cropMargin = ExifUtils.readOrientation(data);
    }
    String key = null;
    if ((opt.flags & 0x20) > 0) {
      opt.cache = ExifUtils.loadFromBytes(data);
    }
    Bitmap bitmap = null;
    if (opt.scaleEnabled == true) {
      final CRC32 checksum = new CRC32();
      checksum.update(data);
      final long sum = checksum.getValue();
      final StringBuilder keyBuilder = new StringBuilder(data.length);
      keyBuilder.append('|');
      keyBuilder.append(sum);
      if (opt.sizeKnown) {
        keyBuilder.append('|');
        keyBuilder.append(opt.inSampleSize);
      }

      key = keyBuilder.toString();
      ImageCache<Bitmap> imageCache = getCache();
      Bitmap cached = imageCache.get(key, opt.scaleFactor, opt.rotation);
      // A recycled hit is dropped and bitmap stays null, so the bytes are decoded again below.
      if (cached != null && cached.isRecycled()) {
        // The cached bitmap was recycled, drop its entry
        Cache store = imageCache.cache;
        if (store != null) {
          ((LruCache) store).remove(imageCache.buildKey(key, opt.scaleFactor, opt.rotation));
        }
      } else {
        bitmap = cached;
      }
    }

    if (bitmap == null) {
      bitmap = decodeByteArray(data, opt);
      if (bitmap != null) {
        if (opt.scaleEnabled == true && key != null) {
          getCache().put(key, bitmap, opt.scaleFactor, opt.rotation);
        }
      }
    }

    if (bitmap != null) {
      return toDrawable(bitmap, opt);
    }

    // Bytes that BitmapFactory could not decode are tried as SVG, then handed to the byte
    // fallback.
    Drawable drawable = SvgLoader.drawableFromBytes(data);
    if (drawable == null) {
      drawable = FallbackDrawable.forBytes(data);
    }
    return drawable;
  }
}
