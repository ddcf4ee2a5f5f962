/*
 * Reflection helpers for resolving classes by name, finding fields and methods through the
 * superclass chain, building instances and tidying class and method names. Field and method
 * lookups can be cached in two shared maps that are locked while read or written, and misses are
 * cached too, as null. Several names, prefixes and messages come from lookupStrings, which is
 * built once at class load. invokeMethod calls a public method whose every parameter is a WDObjet
 * and turns a null result into a WDVoid.
 */
package app.classmember;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDVoid;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;

import common.text.StringDecoder;
import app.context.ContextHolder;
import app.async.DeviceUtils;
import app.async.StringUtils;
import app.bridge.AppMode;
import app.debug.DebugAssert;
import app.messages.MessageCatalog.MessageFormatter;

public class ReflectionUtils {
  /**
   * Index positions are fixed: callers use entries 1 to 10, 12 and 13, so reordering the entries
   * changes every lookup below.
   */
  public static final String[] lookupStrings = {
          decodeChars(toXoredChars("")),
          decodeChars(toXoredChars("")),
          decodeChars(toXoredChars("")),
          decodeChars(toXoredChars("")),
          decodeChars(toXoredChars("")),
          decodeChars(toXoredChars("")),
          decodeChars(toXoredChars("")),
          decodeChars(toXoredChars("")),
          decodeChars(toXoredChars("")),
          decodeChars(toXoredChars("")),
          decodeChars(toXoredChars("")),
          decodeChars(toXoredChars("")),
          decodeChars(toXoredChars("")),
          decodeChars(toXoredChars("")),
  };
  /**
   * Keyed by class name plus member name, and for methods also the parameter count. A key mapped
   * to null records a failed lookup, so it is not searched again.
   */
  public static final HashMap<String, Field> fieldCache = new HashMap<String, Field>();
  public static final HashMap<String, Method> methodCache = new HashMap<String, Method>();

  /**
   * A null project falls back to the current context's project. One configured alias (entry 5,
   * compared ignoring case) maps to a fixed class; if loading that class fails, the error is
   * logged and normal resolution continues. A ClassNotFoundException from the final Class.forName
   * reaches the caller.
   */
  public static Class findClass(String className, WDProjet project) throws ClassNotFoundException {
    if (project == null)
      project = ContextHolder.getContexte().getProjet();
    Class foundClass = null;
    if (className.equalsIgnoreCase(lookupStrings[5])) {
      try {
        foundClass = Class.forName(lookupStrings[3]);
      } catch (ClassNotFoundException e) {
        DebugAssert.logError(lookupStrings[4], e);
      }
    }
    if (foundClass == null) {
      // Unqualified names are resolved inside the project's root package
      if ((DeviceUtils.getPlatform() == AppMode.PACKAGED) &&
              (className.indexOf('.') < 0)) {
        className = project.getPackageRacine() + "" + lookupStrings[7] + "" + className;
      }

      foundClass = Class.forName(className);
    }

    return foundClass;
  }

  // flags: 1 = use cache, 2 = declaring class only, 4 and 8 = name comparison options, 16 = skip static members
  public static final Field findFieldWithFlags(Class<?> cls, String name, int flags) {
    String cacheKey = null;
    if ((flags & 0x1) > 0) {
      cacheKey = cls
              .getName() + "" + name;
    }
    Field found = null;

    if (cacheKey != null) {
      synchronized (fieldCache) {
        if (fieldCache.containsKey(cacheKey)) {
          found = fieldCache.get(cacheKey);

          return found;
        }
      }
    }

    boolean declaredOnly = (flags & 0x2) > 0;
    boolean skipStatic = (flags & 0x10) > 0;

    // Translates the caller's bits 4 and 8 into the option bits StringUtils.compare expects (16
    // and 4).
    int compareFlags = 0;
    if ((flags & 0x4) > 0)
      compareFlags |= 16;
    if ((flags & 0x8) > 0) {
      compareFlags |= 4;
    }

    final Class<?> searchedClass = cls;
    while (cls != null) {
      found = null;

      Field[] fields = cls
              .getDeclaredFields();
      for (Field field : fields) {
        if ((!skipStatic) || (
                (field.getModifiers() & Modifier.STATIC) <= 0))
        {
          if (StringUtils.compare(name, field.getName(), compareFlags) == 0) {
            found = field;
            break;
          }
        }
      }
      if ((found != null) || (declaredOnly))
        break;
      cls = cls.getSuperclass();
      String superName = cls != null ? cls.getSimpleName() : null;
      if ((superName != null) && (superName.startsWith(lookupStrings[6]))) {
        break;
      }
    }
    if (found != null) {
      found.setAccessible(true);
    }
    else if (name.startsWith(lookupStrings[10])) {
      found = findFieldWithFlags(searchedClass, lookupStrings[13] + name
              .substring(lookupStrings[10].length()), flags);
    }
    // The result is cached even when null, so later calls with the same key skip the search.
    if (cacheKey != null) {
      synchronized (fieldCache) {
        fieldCache.put(cacheKey, found);
      }
    }

    return found;
  }

  public static final Field findField(Class<?> cls, String name) {
    return findFieldWithFlags(cls, name, 13);
  }

  // A negative paramCount selects the matching method with the most parameters
  public static final Method findMethodWithFlags(Class<?> cls, String name, int paramCount, int flags) {
    String cacheKey = null;
    if ((flags & 0x1) > 0) {
      cacheKey = cls
              .getName() + "" + name + "" + paramCount;
    }
    Method found = null;

    if (cacheKey != null) {
      synchronized (methodCache) {
        if (methodCache.containsKey(cacheKey)) {
          found = methodCache.get(cacheKey);

          return found;
        }
      }
    }

    boolean declaredOnly = (flags & 0x2) > 0;
    boolean skipStatic = (flags & 0x10) > 0;

    int compareFlags = 0;
    if ((flags & 0x4) > 0)
      compareFlags |= 16;
    if ((flags & 0x8) > 0) {
      compareFlags |= 4;
    }

    int maxParamCount = 0;
    // The climb follows the same stop rules as findFieldWithFlags.
    while (cls != null && found == null) {
      for (Method method : cls.getDeclaredMethods()) {
        if ((!skipStatic) || (
                (method.getModifiers() & Modifier.STATIC) <= 0))
        {
          if (StringUtils.compare(name, method
                  .getName(), compareFlags) != 0)
            continue;
          int methodParamCount = method.getParameterTypes().length;
          if (paramCount >= 0) {
            if (paramCount == methodParamCount) {
              found = method;
              break;
            }
          }
          else if (methodParamCount >= maxParamCount) {
            found = method;
            maxParamCount = methodParamCount;
          }
        }
      }
      if ((found != null) || (declaredOnly))
        break;
      cls = cls.getSuperclass();
      String superName = cls != null ? cls.getSimpleName() : null;
      if ((superName != null) && (superName.startsWith(lookupStrings[6]))) {
        break;
      }
    }
    synchronized (methodCache) {
      if (cacheKey != null) {
        methodCache.put(cacheKey, found);
      }
    }

    if (found != null) {
      found.setAccessible(true);
    }

    return found;
  }

  public static final Method findMethod(Class<?> cls, String name, int paramCount) {
    return findMethodWithFlags(cls, name, paramCount, 13);
  }

  /**
   * Returns the declared no-arg constructor, private ones included, already made accessible;
   * throws NoSuchMethodException if the class has none.
   */
  public static final Constructor getNoArgConstructor(Class<?> cls) throws NoSuchMethodException {
    Constructor constructor = cls.getDeclaredConstructor(new Class[0]);
    constructor.setAccessible(true);
    return constructor;
  }

  /**
   * Resolves the class through findClass with the context project. If the class is missing, the
   * error is reported with the name and null is returned.
   */
  public static final Constructor getConstructorByName(String className) throws NoSuchMethodException {
    Class loadedClass;
    try {
      loadedClass = loadClass(className);
    } catch (ClassNotFoundException e) {
      WDErreurManager.a(MessageFormatter.format(lookupStrings[1], className));
      return null;
    }
    return getNoArgConstructor(loadedClass);
  }

  /**
   * The constructor parameter type must be exactly argClass; a subtype or supertype does not
   * match.
   */
  public static Object newInstanceWithArg(Class<?> cls, Class<?> argClass, Object arg)
          throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
    Constructor constructor=cls.getDeclaredConstructor(new Class[] { argClass });
    constructor.setAccessible(true);
    return constructor.newInstance(new Object[] { arg });
  }

  /**
   * 46 is the code of '.', so "a.b.Outer$Inner" becomes "Outer$Inner"; a name without a dot is
   * returned whole.
   */
  public static String simpleName(Class cls) {
    String str = cls.getName();
    int i = str.lastIndexOf(46);
    if (i >= 0) {
      str = str.substring(i + 1);
    }
    return str;
  }

  /**
   * A null object gives the empty string.
   */
  public static String simpleClassNameOf(Object object)
  {
    return object != null ? getSimpleName(object.getClass()) : "";
  }

  public static Class loadClass(String className) throws ClassNotFoundException
  {
    return findClass(className, null);
  }

  public static String getSimpleName(Class<?> cls) {
    String name = stripLeadingTag(simpleName(cls));

    return name;
  }

  public static String stripPrefix(String text) {
    if (text.startsWith(lookupStrings[2])) {
      text = (text.substring(lookupStrings[2].length(), text
              .length()));
    }
    return text;
  }

  /**
   * Null becomes the empty string; otherwise only one leading occurrence of entry 8 is removed.
   */
  public static String stripLeadingTag(String text) {

    if (text != null) {
      if (text.startsWith(lookupStrings[8])) {
        text = (text.substring(lookupStrings[8].length(), text
                .length()));
      }
    }
    else text = "";

    return text;
  }

  /**
   * Removes a leading entry 9, or else a leading entry 8, and then the first occurrence of entry
   * 12 anywhere in the name.
   */
  public static String cleanName(String name) {
    StringBuilder builder = new StringBuilder(name);

    if (name.startsWith(lookupStrings[9])) {
      builder.replace(0, lookupStrings[9]
              .length(), "");
    }
    else if (name.startsWith(lookupStrings[8])) {
      builder.replace(0, lookupStrings[8]
              .length(), "");
    }
    int i = builder.indexOf(lookupStrings[12]);
    if (i >= 0) {
      builder.replace(i, i + lookupStrings[12].length(), "");
    }
    return builder.toString();
  }

  /**
   * Looks up a public method, inherited ones included, with one WDObjet parameter per argument;
   * null args means a method with no parameters. A null or empty name returns null without a
   * lookup.
   */
  public static WDObjet invokeMethod(WDObjet target, String methodName, WDObjet[] args) throws NoSuchMethodException
  {
    WDObjet result = null;
    if (methodName == null)
      return result;
    if (methodName.equals("")) {
      return result;
    }

    Class[] parameterTypes = null;
    if (args != null) {
      parameterTypes = new Class[args.length];
      for (int i = 0; i < parameterTypes.length; ++i)
        parameterTypes[i] = WDObjet.class;
    }
    try
    {
      Method method = target.getClass()
              .getMethod(methodName, parameterTypes);
      method.setAccessible(true);
      WDObjet returned = (WDObjet) method.invoke(target, args);
      // Callers always get an object for a successful call: a null return becomes a WDVoid named
      // after the cleaned method name.
      if (returned == null) {
        returned = new WDVoid(cleanName(methodName));
      }
      result = returned;
    } catch (NoSuchMethodException e) {
      throw e;
    } catch (Exception e) {
      WDErreurManager.a(e);
    }
    return result;
  }

  /**
   * Only a single-character string is changed here; longer ones pass through as the raw array.
   */
  public static char[] toXoredChars(String s) {
    char[] cs = s.toCharArray();
    if(cs.length==1)cs[0]^=0x3C;
    return cs;
  }
  /**
   * Changes the array in place with a key that repeats every five positions, then passes it to
   * StringDecoder.decode.
   */
  public static String decodeChars(char[] chars) {
    int l=chars.length;
    for(int i=0;l>i;i++) {
      chars[i]^=(i%5==1)?40:(i%5==2)?61:(i%5==3)?79:(i%5==4)?60:84;
    }
    return StringDecoder.decode(chars);
  }
}
