/*
 * Builds database connection and file descriptions from an XML configuration document read through
 * SAX callbacks. startElement sets boolean nesting flags and creates the object for the element
 * being entered. characters then fills the current object from the text of the child element named
 * in currentTag. endElement clears the flags and passes each finished connection or file to the
 * WDHF_Contexte given to the constructor, attaching each finished column to the open file. All of
 * these callbacks share mutable state, so one instance should read one document at a time, with
 * events arriving in document order.
 */
package app.config.xml;

import app.text.convert.ValueConverter;
import app.async.DeviceUtils;
import app.async.Base64Decoder;
import app.bridge.AppMode;
import app.query.cursor.Column;
import app.query.cursor.DatabaseFile;
import app.query.cursor.Dialect;
import common.text.StringDecoder;

import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class XmlConfigHandler
extends DefaultHandler
implements Dialect {
    /**
     * The tag and attribute names are computed once, in the static block, by running each literal
     * through prepareChars and then decodeText.
     */
    public static final String passwordKey;
    public static final String passwordTag;
    public static final String descriptionAttr;
    public static final String typeTwoTag;
    public static final String connectionTag;
    public static final String userTag;
    public static final String sizeTag;
    public static final String typeOneTag;
    public static final String versionAttr;
    public static final String enabledAttr;
    public static final String listTag;
    public static final String flagAttr;
    public static final String groupTag;
    public static final String indexTag;
    public static final String contextTag;
    public static final String nodeTag;
    public static final String labelAttr;
    public static final String folderTag;
    public static final String flagTag;
    public static final String readonlyAttr;
    public static final String titleAttr;
    public static final String selectTag;
    public static final String nameAttr;
    public static final String hostTag;
    public static final String databaseTag;
    public static final String emptyAttr;
    public static final String pathAttr;
    public static final String portAttr;
    public static final String levelTag;
    /**
     * The nesting flags are set by startElement and cleared by endElement, and characters checks
     * them to decide which object receives text.
     */
    public boolean inContext = false;
    public boolean inFolder = false;
    public boolean inNode = false;
    public boolean inConnection = false;
    public boolean inFlag = false;
    public boolean inSelect = false;
    /**
     * Holds the name of the most recently started child element, so characters knows which field
     * the text belongs to.
     */
    public String currentTag = "";
    public WDHF_Connexion connection = null;
    public DatabaseFile folder = null;
    public Column node = null;
    /**
     * Stays 1 unless the context element carries a version attribute; it decides whether password
     * text is decoded.
     */
    public int version = 1;
    /**
     * Starts empty so that the first select element inside a column can record its name.
     */
    public String selectName = "";
    public WDHF_Contexte context = null;

    /**
     * The context receives every completed connection and file, and may receive the path
     * attribute.
     */
    public XmlConfigHandler(WDHF_Contexte context) {
        this.context = context;
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        // The text is trimmed, so text made only of whitespace between elements is ignored.
        String text = new String(ch, start, length).trim();
        if (text.equals("")) {
            return;
        }
        // Column fields are filled only while inside both a file and a column, and never while a
        // connection is open.
        if (this.inContext && !this.inConnection) {
            if (this.inFolder && this.inNode) {
                if (this.inFlag && this.inSelect) {
                    if (this.currentTag.equals(groupTag)) {
                        // Inside a flag and a select, only the group tag counts, and it stores the
                        // negation of its boolean under the recorded select name: the text "true"
                        // stores false.
                        this.node.setOption(this.selectName, !Boolean.parseBoolean(text));
                        // Clearing the tag means any further text is ignored until another child
                        // element starts.
                        this.currentTag = "";
                    }
                } else if (this.currentTag.equals(indexTag)) {
                    this.node.index = Integer.parseInt(text);
                } else if (this.currentTag.equals(sizeTag)) {
                    this.node.size = Integer.parseInt(text);
                } else if (this.currentTag.equals(groupTag)) {
                    // As with the select option, the parsed boolean is inverted before being
                    // stored.
                    this.node.grouped = !Boolean.parseBoolean(text);
                } else if (this.currentTag.equals(levelTag)) {
                    this.node.level = Integer.parseInt(text);
                }
            }
        } else if (this.inContext && this.connection != null) {
            if (this.currentTag.equals(hostTag)) {
                this.connection.d(text);
            } else if (this.currentTag.equals(userTag)) {
                this.connection.f(text);
            } else if (this.currentTag.equals(passwordTag)) {
                String password;
                // from version 2 on the password is stored encoded
                if (this.version >= 2) {
                    try {
                        // For version 2 or later, the text is decoded with passwordKey, then
                        // Base64-decoded, then turned into a string, in that order.
                        password = ValueConverter.toString(Base64Decoder.decode(ValueConverter.decodeWithKey(text, passwordKey)));
                    } catch (java.io.IOException e) {
                        // The IOException is wrapped so that it can pass out through the SAX
                        // callback signature.
                        throw new SAXException(e);
                    }
                } else {
                    password = text;
                }
                this.connection.n(password);
            } else if (this.currentTag.equals(databaseTag)) {
                this.connection.e(text);
            }
        }
    }

    /**
     * Rewrites the given array in place before handing it to StringDecoder, so the caller's array
     * is changed.
     */
    public static String decodeText(char[] chars) {
        int length = chars.length;
        int index = 0;
        // each character is masked with a key that repeats every five positions
        while (length > index) {
            char c = chars[index];
            int key;
            // The key depends only on the position modulo 5; for example, position 7 gives 7 % 5 =
            // 2, so key 111 is used, and position 9 falls to the default case with key 79.
            switch (index % 5) {
                case 0: {
                    key = 81;
                    break;
                }
                case 1: {
                    key = 48;
                    break;
                }
                case 2: {
                    key = 111;
                    break;
                }
                case 3: {
                    key = 80;
                    break;
                }
                default: {
                    key = 79;
                }
            }
            chars[index] = (char)(c ^ key);
            ++index;
        }
        return StringDecoder.decode(chars);
    }

    static {
        // These initialisers run once, when the class loads, before any handler can compare
        // element names against the constants.
        passwordKey = XmlConfigHandler.decodeText(XmlConfigHandler.prepareChars(""));
        passwordTag = XmlConfigHandler.decodeText(XmlConfigHandler.prepareChars(""));
        descriptionAttr = XmlConfigHandler.decodeText(XmlConfigHandler.prepareChars(""));
        typeTwoTag = XmlConfigHandler.decodeText(XmlConfigHandler.prepareChars(""));
        connectionTag = XmlConfigHandler.decodeText(XmlConfigHandler.prepareChars(""));
        userTag = XmlConfigHandler.decodeText(XmlConfigHandler.prepareChars(""));
        sizeTag = XmlConfigHandler.decodeText(XmlConfigHandler.prepareChars(""));
        typeOneTag = XmlConfigHandler.decodeText(XmlConfigHandler.prepareChars(""));
        versionAttr = XmlConfigHandler.decodeText(XmlConfigHandler.prepareChars(""));
        enabledAttr = XmlConfigHandler.decodeText(XmlConfigHandler.prepareChars(""));
        listTag = XmlConfigHandler.decodeText(XmlConfigHandler.prepareChars(""));
        flagAttr = XmlConfigHandler.decodeText(XmlConfigHandler.prepareChars(""));
        groupTag = XmlConfigHandler.decodeText(XmlConfigHandler.prepareChars(""));
        indexTag = XmlConfigHandler.decodeText(XmlConfigHandler.prepareChars(""));
        contextTag = XmlConfigHandler.decodeText(XmlConfigHandler.prepareChars(""));
        nodeTag = XmlConfigHandler.decodeText(XmlConfigHandler.prepareChars(""));
        XmlConfigHandler.decodeText(XmlConfigHandler.prepareChars(""));
        labelAttr = XmlConfigHandler.decodeText(XmlConfigHandler.prepareChars(""));
        folderTag = XmlConfigHandler.decodeText(XmlConfigHandler.prepareChars(""));
        flagTag = XmlConfigHandler.decodeText(XmlConfigHandler.prepareChars(""));
        readonlyAttr = XmlConfigHandler.decodeText(XmlConfigHandler.prepareChars(""));
        titleAttr = XmlConfigHandler.decodeText(XmlConfigHandler.prepareChars(""));
        selectTag = XmlConfigHandler.decodeText(XmlConfigHandler.prepareChars(""));
        nameAttr = XmlConfigHandler.decodeText(XmlConfigHandler.prepareChars(""));
        hostTag = XmlConfigHandler.decodeText(XmlConfigHandler.prepareChars(""));
        databaseTag = XmlConfigHandler.decodeText(XmlConfigHandler.prepareChars(""));
        emptyAttr = XmlConfigHandler.decodeText(XmlConfigHandler.prepareChars(""));
        pathAttr = XmlConfigHandler.decodeText(XmlConfigHandler.prepareChars(""));
        portAttr = XmlConfigHandler.decodeText(XmlConfigHandler.prepareChars(""));
        levelTag = XmlConfigHandler.decodeText(XmlConfigHandler.prepareChars(""));
    }

    /**
     * Single-character input is XOR-ed with 0x4F, and input of any other length is returned as its
     * characters unchanged.
     */
    public static char[] prepareChars(String value) {
        char[] chars = value.toCharArray();
        if (chars.length == 1) {
            chars[0] = (char)(chars[0] ^ 0x4F);
        }
        return chars;
    }

    /**
     * Drops the references to the objects being built, to the current tag and select name, and to
     * the context; the boolean flags and version are left as they are.
     */
    public void reset() {
        this.currentTag = null;
        this.connection = null;
        this.folder = null;
        this.node = null;
        this.selectName = null;
        this.context = null;
    }

    @Override
    public void startElement(String uri, String name, String qName, Attributes attributes) throws SAXException {
        // outside local-name mode the qualified name identifies the element
        if (DeviceUtils.getPlatform() != AppMode.LOCAL_NAMES) {
            name = qName;
        }
        // Before the context element opens, every other element is ignored.
        if (this.inContext) {
            // At context level, only connection, file and column elements are recognised; inside a
            // connection or column, element names are instead recorded for characters.
            if (!this.inConnection && !this.inNode) {
                if (name.equals(connectionTag)) {
                    // A new object is created only when none is pending, and endElement sets the
                    // field back to null once the object has been handed over.
                    if (this.connection == null) {
                        this.connection = new WDHF_Connexion(attributes.getValue(nameAttr), Integer.parseInt(attributes.getValue(portAttr)));
                    }
                    this.inConnection = true;
                } else if (name.equals(folderTag)) {
                    this.inFolder = true;
                    if (this.folder == null) {
                        this.folder = new DatabaseFile(attributes.getValue(nameAttr));
                        // A missing label becomes the empty string, while a missing title is
                        // passed on as null.
                        if (attributes.getValue(labelAttr) == null) {
                            this.folder.setLabel("");
                        } else {
                            this.folder.setLabel(attributes.getValue(labelAttr));
                        }
                        this.folder.setTitle(attributes.getValue(titleAttr));
                        // The file is marked empty only when the attribute is present and its
                        // value is the empty string; when the attribute is absent, setEmpty is not
                        // called.
                        if (attributes.getValue(emptyAttr) != null) {
                            this.folder.setEmpty(attributes.getValue(emptyAttr).equals(""));
                        }
                        if (attributes.getValue(enabledAttr) != null) {
                            this.folder.setEnabled(attributes.getValue(enabledAttr));
                        }
                    }
                } else if (name.equals(nodeTag)) {
                    this.inNode = true;
                    if (this.node == null) {
                        this.node = new Column(attributes.getValue(nameAttr));
                    }
                }
            } else {
                this.currentTag = name;
                if (this.inNode) {
                    if (name.equals(listTag)) {
                        // A non-empty flag attribute only marks the column as flagged; otherwise
                        // the description and read-only state come from the other attributes, and
                        // an empty readonly value means read-only.
                        if (!attributes.getValue(flagAttr).equals("")) {
                            this.node.flagged = true;
                        } else {
                            this.node.setDescription(attributes.getValue(descriptionAttr));
                            this.node.readOnly = attributes.getValue(readonlyAttr).equals("");
                        }
                    } else if (name.equals(flagTag)) {
                        this.inFlag = true;
                    } else if (name.equals(selectTag)) {
                        this.inSelect = true;
                        // Only the first select name is kept until endElement resets the name to
                        // empty when that select closes.
                        if (this.selectName.equals("")) {
                            this.selectName = attributes.getValue(nameAttr);
                        }
                    } else if (this.currentTag.equals(typeOneTag)) {
                        this.node.type = 1;
                    } else if (this.currentTag.equals(typeTwoTag)) {
                        this.node.type = 2;
                    }
                }
            }
        } else if (name.equals(contextTag)) {
            this.inContext = true;
            String value = attributes.getValue(versionAttr);
            if (value != null) {
                // The version must be set here, before any password text inside the context is
                // read.
                this.version = ValueConverter.parseInt(value);
            }
            value = attributes.getValue(pathAttr);
            if (value != null) {
                this.context.g(value);
            }
        }
    }

    @Override
    public void endElement(String uri, String name, String qName) throws SAXException {
        if (DeviceUtils.getPlatform() != AppMode.LOCAL_NAMES) {
            name = qName;
        }
        // Closing the context ends all later processing, because characters and startElement both
        // require inContext.
        if (name.equals(contextTag)) {
            this.inContext = false;
            return;
        }
        if (name.equals(connectionTag)) {
            this.inConnection = false;
            if (this.connection != null) {
                // The finished connection is handed to the context, and the field is cleared so
                // that the next connection element builds a fresh object.
                this.context.a(this.connection);
                this.connection = null;
            }
        } else if (name.equals(folderTag)) {
            this.inFolder = false;
            if (this.folder != null) {
                this.context.a(this.folder);
                this.folder = null;
            }
        } else if (name.equals(nodeTag)) {
            this.inNode = false;
            // A column closed outside any open file is discarded, because node is cleared in
            // either case.
            if (this.folder != null) {
                this.folder.addColumn(this.node);
            }
            this.node = null;
        } else if (name.equals(flagTag)) {
            this.inFlag = false;
        } else if (name.equals(selectTag)) {
            this.inSelect = false;
            // Resetting the name lets the next select element record its own name.
            this.selectName = "";
        }
    }
}
