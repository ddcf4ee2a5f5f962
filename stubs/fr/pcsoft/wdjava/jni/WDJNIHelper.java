// Stands in for the framework class fr.pcsoft.wdjava.jni.WDJNIHelper (not available): the calls into the framework's
// native library. The archive calls (library 42) are done in Java with java.util.zip: function 20 opens an archive
// file under a name, function 11 extracts all its files into a folder. The other native calls are not
// available: they raise WDJNIException.
package fr.pcsoft.wdjava.jni;

import app.fileio.FileUtils;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDPoint;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class WDJNIHelper
{
	public static final int LIB_ZIP = 42;
	public static final int ZIP_EXTRACT_ALL = 11;
	public static final int ZIP_OPEN = 20;
	public static final int OK = 0;
	public static final int ERR_UNKNOWN_ARCHIVE = 1;
	public static final int ERR_NO_FILE = 2;
	public static final int ERR_IO = 3;
	public static final int ERR_UNSUPPORTED = 4;

	public static boolean c_4 = false;
	public static final HashMap<String, File> archives = new HashMap<String, File>();
	public static final HashMap<Long, File> archivesById = new HashMap<Long, File>();

	public static void a(boolean mode)
	{
	}

	public static int a(long stream, byte[] buffer, int offset, int length)
	{
		throw unavailable();
	}

	public static WDJNIException unavailable()
	{
		return new WDJNIException("native library not available");
	}

	public static boolean b(long handle, int methodId, boolean isStatic, String propertyName)
	{
		throw unavailable();
	}

	public static byte[] h(long handle, int methodId, boolean isStatic, String propertyName)
	{
		throw unavailable();
	}

	public static int a(long handle, int methodId, boolean isStatic, String propertyName)
	{
		throw unavailable();
	}

	public static WDObjet f(long handle, int methodId, boolean isStatic, String propertyName)
	{
		throw unavailable();
	}

	public static double d(long handle, int methodId, boolean isStatic, String propertyName)
	{
		throw unavailable();
	}

	public static long j(long handle, int methodId, boolean isStatic, String propertyName)
	{
		throw unavailable();
	}

	public static boolean e(long handle, int methodId, boolean isStatic, String propertyName)
	{
		throw unavailable();
	}

	public static long g(long handle, int methodId, boolean isStatic, String propertyName)
	{
		throw unavailable();
	}

	public static String i(long handle, int methodId, boolean isStatic, String propertyName)
	{
		throw unavailable();
	}

	public static int f(long handle, int methodId, boolean isStatic, int propertyIndex)
	{
		throw unavailable();
	}

	public static boolean c(long handle, int methodId, boolean isStatic, int propertyIndex)
	{
		throw unavailable();
	}

	public static long d(long handle, int methodId, boolean isStatic, int propertyIndex)
	{
		throw unavailable();
	}

	public static long i(long handle, int methodId, boolean isStatic, int propertyIndex)
	{
		throw unavailable();
	}

	public static double b(long handle, int methodId, boolean isStatic, int propertyIndex)
	{
		throw unavailable();
	}

	public static byte[] a(long handle, int methodId, boolean isStatic, int propertyIndex)
	{
		throw unavailable();
	}

	public static WDObjet h(long handle, int methodId, boolean isStatic, int propertyIndex)
	{
		throw unavailable();
	}

	public static String e(long handle, int methodId, boolean isStatic, int propertyIndex)
	{
		throw unavailable();
	}

	public static void a(long handle, int methodId, boolean isStatic, String propertyName, int value)
	{
		throw unavailable();
	}

	public static void a(long handle, int methodId, boolean isStatic, String propertyName, double value)
	{
		throw unavailable();
	}

	public static void a(long handle, int methodId, boolean isStatic, String propertyName, boolean value)
	{
		throw unavailable();
	}

	public static void a(long handle, int methodId, boolean isStatic, String propertyName, String value)
	{
		throw unavailable();
	}

	public static void a(long handle, int methodId, boolean isStatic, String propertyName, byte[] value)
	{
		throw unavailable();
	}

	public static void a(long handle, int methodId, boolean isStatic, String propertyName, long value)
	{
		throw unavailable();
	}

	public static void a(long handle, int methodId, boolean isStatic, String propertyName, WDPoint value)
	{
		throw unavailable();
	}

	public static void b(long handle, int methodId, boolean isStatic, String propertyName, long value)
	{
		throw unavailable();
	}

	public static void a(long handle, int methodId, boolean isStatic, int propertyIndex, long value)
	{
		throw unavailable();
	}

	public static void a(long handle, int methodId, boolean isStatic, int propertyIndex, WDPoint value)
	{
		throw unavailable();
	}

	public static void a(long handle, int methodId, boolean isStatic, int propertyIndex, double value)
	{
		throw unavailable();
	}

	public static void a(long handle, int methodId, boolean isStatic, int propertyIndex, int value)
	{
		throw unavailable();
	}

	public static void a(long handle, int methodId, boolean isStatic, int propertyIndex, String value)
	{
		throw unavailable();
	}

	public static void a(long handle, int methodId, boolean isStatic, int propertyIndex, boolean value)
	{
		throw unavailable();
	}

	public static void a(long handle, int methodId, boolean isStatic, int propertyIndex, byte[] value)
	{
		throw unavailable();
	}

	public static void b(long handle, int methodId, boolean isStatic, int propertyIndex, long value)
	{
		throw unavailable();
	}

	public static int c(long handle, int methodId, boolean isStatic)
	{
		throw unavailable();
	}

	public static long b(long handle, int methodId, boolean isStatic)
	{
		throw unavailable();
	}

	public static void d(long handle, int methodId, boolean isStatic)
	{
		throw unavailable();
	}

	public static int g(long handle, int methodId, boolean isStatic, int value)
	{
		throw unavailable();
	}

	public static int c(long handle, int methodId, boolean isStatic, long value)
	{
		throw unavailable();
	}

	public static int c(long handle, int methodId, boolean isStatic, String value)
	{
		throw unavailable();
	}

	public static int a(long handle, int methodId, boolean isStatic, boolean value)
	{
		throw unavailable();
	}

	public static int a(long handle, int methodId, boolean isStatic, double value)
	{
		throw unavailable();
	}

	public static int a(long handle, int methodId, boolean isStatic, byte[] value)
	{
		throw unavailable();
	}

	public static WDObjet a(long handle, int methodId, boolean isStatic, long value)
	{
		throw unavailable();
	}

	public static WDObjet b(long handle, int methodId, boolean isStatic, long value)
	{
		throw unavailable();
	}

	public static int a(long handle, int methodId, boolean isStatic, WDPoint value)
	{
		throw unavailable();
	}

	public static long f(long handle, int methodId)
	{
		throw unavailable();
	}

	public static void c(long iteratorId)
	{
		throw unavailable();
	}

	public static WDObjet[] l(long iteratorId, int mode)
	{
		throw unavailable();
	}

	public static long getElementParNom(long element, String name)
	{
		throw unavailable();
	}

	/**
	 * Archives opened under a string name are looked up lowercased, so "Data.zip" and "DATA.ZIP"
	 * find the same file; numeric identifiers are kept in a separate map.
	 */
	private static File archive(Object id)
	{
		if (id instanceof String)
			return archives.get(((String) id).toLowerCase());
		return archivesById.get(id);
	}

	/**
	 * Only library 42 is handled here: any other library throws, and functions other than open and
	 * extract-all return ERR_UNSUPPORTED; mode is ignored in every case.
	 */
	private static int run(int lib, int fn, Object id, String path, int mode, WDJaugeJNI jauge)
	{
		if (lib != LIB_ZIP)
			throw new WDJNIException("native library " + lib + " not available");
		switch (fn)
		{
			case ZIP_OPEN:
				return open(id, path);
			case ZIP_EXTRACT_ALL:
				return extractAll(archive(id), path, jauge);
			default:
				return ERR_UNSUPPORTED;
		}
	}

	/**
	 * Opening again under the same identifier replaces its file; a path that is not an existing
	 * file returns ERR_NO_FILE and leaves both maps unchanged.
	 */
	private static int open(Object id, String path)
	{
		File file = FileUtils.resolveFile(path);
		if (!file.isFile())
			return ERR_NO_FILE;
		if (id instanceof String)
			archives.put(((String) id).toLowerCase(), file);
		else
			archivesById.put((Long) id, file);
		return OK;
	}

	private static int extractAll(File archive, String folder, WDJaugeJNI jauge)
	{
		if (archive == null)
			return ERR_UNKNOWN_ARCHIVE;
		// With a null or empty target folder, the files go into the archive's own folder.
		File dest = folder == null || folder.length() == 0 ? archive.getParentFile() : FileUtils.resolveFile(folder);
		ZipFile zip = null;
		try
		{
			zip = new ZipFile(archive);
			String root = dest.getCanonicalPath() + File.separator;
			int n = 0;
			for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); )
			{
				ZipEntry entry = e.nextElement();
				File out = new File(dest, entry.getName());
				// An entry whose path resolves outside the target folder, such as one named ../x,
				// stops the extraction with ERR_IO, and files already written stay on disk.
				if (!out.getCanonicalPath().startsWith(root))
					return ERR_IO;
				if (entry.isDirectory())
				{
					out.mkdirs();
					continue;
				}
				out.getParentFile().mkdirs();
				InputStream in = zip.getInputStream(entry);
				OutputStream os = new FileOutputStream(out);
				try
				{
					byte[] buf = new byte[8192];
					for (int r; (r = in.read(buf)) > 0; )
						os.write(buf, 0, r);
				}
				finally
				{
					os.close();
					in.close();
				}
				// The gauge gets the count of files written so far, starting at 1; folder entries
				// do not advance it.
				if (jauge != null)
					jauge.progress(++n);
			}
			return OK;
		}
		catch (IOException ex)
		{
			return ERR_IO;
		}
		finally
		{
			try
			{
				if (zip != null)
					zip.close();
			}
			catch (IOException ignored)
			{
			}
		}
	}

	public static int a(int lib, int fn, String archive, String path, int mode)
	{
		return run(lib, fn, archive, path, mode, null);
	}

	public static int a(int lib, int fn, long archive, String path, int mode)
	{
		return run(lib, fn, archive, path, mode, null);
	}

	/**
	 * Here, and in every overload whose last argument is not a WDJaugeJNI, the callbacks are
	 * dropped and no progress is reported.
	 */
	public static int a(int lib, int fn, String archive, String path, int mode, WDCallback callback)
	{
		return run(lib, fn, archive, path, mode, null);
	}

	public static int a(int lib, int fn, long archive, String path, int mode, WDCallback callback)
	{
		return run(lib, fn, archive, path, mode, null);
	}

	public static int a(int lib, int fn, String archive, String path, int mode, WDCallback callback, WDJaugeJNI jauge)
	{
		return run(lib, fn, archive, path, mode, jauge);
	}

	public static int a(int lib, int fn, long archive, String path, int mode, WDCallback callback, WDJaugeJNI jauge)
	{
		return run(lib, fn, archive, path, mode, jauge);
	}

	public static int a(int lib, int fn, String archive, String path, int mode, WDCallback callback, WDCallback jauge)
	{
		return run(lib, fn, archive, path, mode, null);
	}

	public static int a(int lib, int fn, long archive, String path, int mode, WDCallback callback, WDCallback jauge)
	{
		return run(lib, fn, archive, path, mode, null);
	}

	public static int b(int lib, int fn, long archive, int mode)
	{
		return run(lib, fn, archive, null, mode, null);
	}

	public static int a(int lib, int fn, String archive, int mode)
	{
		return run(lib, fn, archive, null, mode, null);
	}

	public static int a(int lib, int fn, long archive, int mode, WDCallback callback)
	{
		return run(lib, fn, archive, null, mode, null);
	}

	public static int a(int lib, int fn, String archive, int mode, WDCallback callback)
	{
		return run(lib, fn, archive, null, mode, null);
	}

	public static int a(int lib, int fn, long archive, int mode, WDCallback callback, WDJaugeJNI jauge)
	{
		return run(lib, fn, archive, null, mode, jauge);
	}

	public static int a(int lib, int fn, String archive, int mode, WDCallback callback, WDJaugeJNI jauge)
	{
		return run(lib, fn, archive, null, mode, jauge);
	}

	public static int a(int lib, int fn, long archive, int mode, WDCallback callback, WDCallback jauge)
	{
		return run(lib, fn, archive, null, mode, null);
	}

	public static int a(int lib, int fn, String archive, int mode, WDCallback callback, WDCallback jauge)
	{
		return run(lib, fn, archive, null, mode, null);
	}
}
