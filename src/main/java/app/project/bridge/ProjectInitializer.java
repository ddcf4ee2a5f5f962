package app.project.bridge;

import app.async.StringUtils;
import app.bridge.AbstractAppRuntime;
import app.bridge.AppManager;
import app.bridge.ConfigKeys;
import app.bridge.ConfigLoader;
import app.bridge.ProjectElement;
import common.text.StringDecoder;
import app.widget.BaseComponent;
import app.data.FileRegistry;
import app.debug.DebugAssert;
import app.text.convert.ValueConverter;
import app.messages.MessageCatalog;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProc;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Entry point for project initialization and GPW state management.
 */
@SuppressWarnings("unchecked")
public class ProjectInitializer implements ProjectHook {

    public static boolean initialized;
    public static boolean hasPendingChanges;

    /**
     * Verify that a given UI element belongs to the current project.
     * Skips validation if no pending changes or if it's our own project.
     */
    public static void validateProject(ProjectElement element) throws BridgeException {
        if (hasPendingChanges && element.getProjet() != getCurrentProject()) {
            String className = element.getName();
            if (!ProcedureCaller.invokeWithArgs(
                    new WDChaine(className), new WDChaine()
            ).getBoolean()) {
                throw new BridgeException(MessageCatalog.MessageFormatter.format(STRINGS[1], className));
            }
        }
    }

    /**
     * Core initialization method.
     *
     * - Registers the project class in AppManager
     * - In design mode: calls a procedure of the main project via reflection
     * - Sends the configuration to the procedure collection
     * - Throws if initialization did not succeed
     */
    public static void initialize() throws BridgeException {
        if (initialized) {
            return;
        }

        if (isEnabled()) {
            Class<WDProjet> projectClass = findProjectClass();
            if (projectClass != null && AppManager.instance.addProjet(projectClass)) {
                if (isDesignMode()) {
                    // Design mode: call a procedure of the main project via reflection
                    WDCollProc gpwInit = AppManager.instance.projetPrincipal.getCollectionByName(STRINGS[23]);
                    if (gpwInit != null) {
                        try {
                            Method m = gpwInit.getClass().getMethod(STRINGS[18]);
                            m.setAccessible(true);
                            m.invoke(null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                initialized = true;

                // Read the configuration and send it to the procedure collection
                AbstractAppRuntime appRuntime = AppManager.instance;

                String projectVersion = ConfigLoader.getString(ConfigKeys.PROJECT, STRINGS[7], "");
                String projectName = ConfigLoader.getString(ConfigKeys.PROJECT, STRINGS[22], "");
                String projectPath = WDContexte.compact(ConfigLoader.getString(ConfigKeys.PROJECT, STRINGS[16], ""));
                String sourceCode = ConfigLoader.getString(ConfigKeys.PROJECT, STRINGS[20], "");

                if (appRuntime.isModeDebug() || ConfigLoader.getBoolean(ConfigKeys.RUNTIME, STRINGS[24], false)) {
                    sourceCode = StringDecoder.newBuilder(sourceCode).append(STRINGS[12]).toString();
                }

                boolean isAdmin = ConfigLoader.getBoolean(ConfigKeys.PROJECT, STRINGS[5], true);
                int authCode = ConfigLoader.getInt(ConfigKeys.PROJECT, STRINGS[9], 1);
                int licenseType = ConfigLoader.getInt(ConfigKeys.PROJECT, STRINGS[21], 0);
                boolean directConnection = ConfigLoader.getBoolean(ConfigKeys.PROJECT, STRINGS[8], false);

                ProcedureCaller.invoke(STRINGS[11],
                        new WDChaine(projectVersion),
                        new WDChaine(projectName),
                        new WDChaine(projectPath),
                        new WDChaine(sourceCode),
                        new WDBooleen(isAdmin),
                        new WDEntier4(authCode),
                        new WDEntier4(licenseType),
                        new WDBooleen(directConnection)
                );

                hasPendingChanges = ConfigLoader.getBoolean(ConfigKeys.PROJECT, STRINGS[25], false);

                // If the optional settings are enabled, send them as well
                if (ConfigLoader.getBoolean(ConfigKeys.OPTIONS, STRINGS[19], false)) {
                    int sessionMode = ConfigLoader.getInt(ConfigKeys.OPTIONS, STRINGS[6], 0);
                    boolean requirePassword = ConfigLoader.getBoolean(ConfigKeys.OPTIONS, STRINGS[10], false);
                    boolean hideLogin = ConfigLoader.getBoolean(ConfigKeys.OPTIONS, STRINGS[14], false);
                    boolean singleSession = ConfigLoader.getBoolean(ConfigKeys.OPTIONS, STRINGS[15], false);

                    ProcedureCaller.invoke(STRINGS[13],
                            new WDEntier4(sessionMode),
                            new WDBooleen(requirePassword),
                            new WDBooleen(hideLogin),
                            new WDBooleen(singleSession)
                    );
                }
            }
        }

        if (!initialized) {
            throw new BridgeException(MessageCatalog.MessageFormatter.format(STRINGS[17], new String[0]));
        }
    }

    /**
     * Apply saved GPW states to the direct children of a component.
     * Each returned entry is "name\tvalue".
     */
    public static void applyGpwStates(BaseComponent component) {
        if (!isEnabled() || ((ProjectElement) component).getProjet() == getCurrentProject()) {
            return;
        }

        try {
            DebugAssert.assertInstanceOf(component, FileRegistry.class, STRINGS[4]);

            WDChaine buffer = new WDChaine();
            WDObjet entry = ProcedureCaller.invokeOther(
                    new WDChaine(component.getName()), buffer);

            while (true) {
                String key = entry.getString();
                if (StringUtils.isEmpty(key)) {
                    // All states applied
                    return;
                }

                int sep = key.indexOf("\t");
                if (sep > 0 && sep < key.length() - 1) {
                    // Split "name\tvalue" and find the component
                    String name = key.substring(0, sep);
                    int state = ValueConverter.parseInt(key.substring(sep + 1));
                    BaseComponent target = ((FileRegistry) component)
                            .getFilsDirect(name);

                    DebugAssert.assertNull(target, STRINGS[2]);
                    if (target != null) {
                        target.setGPWState(state);
                    }
                }

                entry = ProcedureCaller.invokeOther(buffer, buffer);
            }
        } catch (BridgeException e) {
            WDErreurManager.a(0, new String[]{MessageCatalog.MessageFormatter.format(STRINGS[3], new String[0]), e.getMessage()});
        }
    }

    /** Get the loaded instance of the main project class. */
    public static WDProjet getCurrentProject() {
        AbstractAppRuntime appRuntime = AppManager.instance;
        Class<WDProjet> projectClass = findProjectClass();
        List<WDProjet> projets = appRuntime.projets;
        if (projets != null) {
            for (WDProjet projet : projets) {
                if (projet.getClass() == projectClass) {
                    return projet;
                }
            }
        }
        return null;
    }

    //region Helpers

    public static boolean isEnabled() {
        return ConfigLoader.getInt(ConfigKeys.PROJECT, STRINGS[0], 0) != 0;
    }

    public static boolean isDesignMode() {
        int mode = ConfigLoader.getInt(ConfigKeys.PROJECT, STRINGS[0], 4);
        return mode == 3 || mode == 5;
    }

    /** Look up the main project class by fully-qualified name, trying a fallback name. */
    public static Class<WDProjet> findProjectClass() {
        Class<?> cls;
        try {
            cls = Class.forName(STRINGS[27]);
        } catch (ClassNotFoundException e) {
            try {
                cls = Class.forName(STRINGS[26]);
            } catch (ClassNotFoundException fallbackError) {
                DebugAssert.logError(STRINGS[28], e);
                return null;
            }
        }
        return (Class<WDProjet>) cls;
    }

    //endregion

    //region String decoder

    public static final String[] STRINGS = {
            decodeChars(toChars("")),
            decodeChars(toChars("")),
            decodeChars(toChars("")),
            decodeChars(toChars("")),
            decodeChars(toChars("")),
            decodeChars(toChars("")),
            decodeChars(toChars("")),
            decodeChars(toChars("")),
            decodeChars(toChars("")),
            decodeChars(toChars("")),
            decodeChars(toChars("")),
            decodeChars(toChars("")),
            decodeChars(toChars("")),
            decodeChars(toChars("")),
            decodeChars(toChars("")),
            decodeChars(toChars("")),
            decodeChars(toChars("")),
            decodeChars(toChars("")),
            decodeChars(toChars("")),
            decodeChars(toChars("")),
            decodeChars(toChars("")),
            decodeChars(toChars("")),
            decodeChars(toChars("")),
            decodeChars(toChars("")),
            decodeChars(toChars("")),
            decodeChars(toChars("")),
            decodeChars(toChars("")),
            decodeChars(toChars("")),
            decodeChars(toChars("")),
    };

    public static String decodeChars(char[] in) {
        for (int f = 0, c = in.length; c > f; in[f] = (char) (in[f] ^ (switch (f++ % 5) {
            case 0 -> '\u000e';
            case 1 -> '\\';
            case 2 -> '=';
            case 3 -> '\u0010';
            default -> 's';
        }))) {
        }
        return StringDecoder.decode(in);
    }

    public static char[] toChars(String str) {
        char[] chars = str.toCharArray();
        if (chars.length == 1) {
            chars[0] = (char) (chars[0] ^ 115);
        }
        return chars;
    }

    //endregion
}
