/*
 * Abstract base for one- or multi-dimensional arrays of WDObjet values, where elements live either
 * in the flat items list or in the children sub-arrays. Access is 1-based: get reads one level,
 * and getElementAtIndex turns a flat position into one coordinate per dimension and walks get
 * through the nested levels. assignFrom is the single entry point for copy, reference and
 * setValeur assignment. It can take another compatible array, a walkable variable, a null value or
 * a nested series. The per-dimension sizes, bounds and flags fields are public and are shared
 * outright between arrays after a by-reference assignment.
 */
package app.tableau;

import app.context.ContextHolder;
import common.text.StringDecoder;

import app.core.engine.data.QueryContext;
import app.strings.DecodedStringsA;
import app.text.convert.ValueConverter;
import app.types.AbstractContainer;
import parcours.AbstractParcoursVariable;
import app.zentalix.VariantFactory;
import app.async.CallbackMarker;
import app.async.LittleEndianOutputStream;
import app.indexing.Indexable;
import app.ui.error.CodedException;
import app.meta.Dependencies;
import app.meta.Alias;
import app.callback.Callback;
import app.debug.DebugAssert;
import app.messages.MessageCatalog.MessageFormatter;
import app.permission.PermissionAllocator;
import app.classmember.PresentationSource;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

@Dependencies(types = {QueryContext.class, DecodedStringsA.class})
public abstract class TableauBase extends AbstractContainer implements AssociativeCollection, Callback, Indexable {
	// Message patterns, read by fixed position when errors are formatted; each entry is built once
	// at class load through stringToChars then decryptString.
	public static final String[] messageKeys = {decryptString(stringToChars("")), decryptString(stringToChars("")),
			decryptString(stringToChars("")), decryptString(stringToChars("")), decryptString(stringToChars("")),
			decryptString(stringToChars("")), decryptString(stringToChars("")), decryptString(stringToChars("")),
			decryptString(stringToChars("")), decryptString(stringToChars("")), decryptString(stringToChars("")),
			decryptString(stringToChars("")), decryptString(stringToChars("")), decryptString(stringToChars("")),
			decryptString(stringToChars("")), decryptString(stringToChars("")), decryptString(stringToChars("")),
			decryptString(stringToChars("")), decryptString(stringToChars("")), decryptString(stringToChars("")),
			decryptString(stringToChars("")), decryptString(stringToChars("")), decryptString(stringToChars("")),
			decryptString(stringToChars("")), decryptString(stringToChars("")), decryptString(stringToChars("")),
			decryptString(stringToChars("")), decryptString(stringToChars("")), decryptString(stringToChars("")),
			decryptString(stringToChars("")), decryptString(stringToChars("")), decryptString(stringToChars("")),
			decryptString(stringToChars("")), decryptString(stringToChars(""))};
	public int dimension;
	public int fixedValue;
	// Bit 1 marks the array as defined (isDefined), bit 2 lets get accept index nb+1 on a
	// one-dimension array, bit 4 makes isVariableInterne true.
	public int flags = 0;
	public int currentPosition = 0;
	// Number of dimensions; when it is 1 the size checks use fixedValue, otherwise they use
	// dimensionSizes.
	public int nbDimensions;
	public TableauBase[] children;
	public int[] dimensionSizes;
	public int[] dimensionBounds;
	public int elementType;
	// When non-null, items takes precedence over children in getNbElement, get and razVariable.
	public ArrayList<WDObjet> items;
	public IWDAllocateur allocator = null;

	// Converts a 1-based flat index in row-major order into coordinates and walks them with get.
	// For example, with sizes [2,3,4] and index 17: the first pass has a stride of 12, so
	// ceil(17/12)=2 and 5 is left; the second has a stride of 4, so ceil(5/4)=2 and 1 is left; the
	// result is element (2,2,1).
	public WDObjet getElementAtIndex(long index) {
		long[] tempList = null;

		// Indexes outside 1..getNbElementTotal, including any index on an empty or dimensionless
		// array, give null with no error.
		if (index <= 0 || index > this.getNbElementTotal()) {
			tempList = null;
		} else {
			final int[] aValueDimensions = this.getDimensionValues();
			final int nbValues = aValueDimensions.length;
			tempList = new long[nbValues];
			int idxAValueList = 0;
			for (int i = 0; i < nbValues - 1; i++) {
				// The stride is the product of all sizes after dimension i, computed as a double
				// so that index / pdiff is a real division before ceil.
				double pdiff = aValueDimensions[i + 1];
				for (int j = i + 2; j < nbValues; j++) {
					pdiff = pdiff * aValueDimensions[j];

				}
				final int xi = (int) Math.ceil((index / pdiff));
				tempList[idxAValueList] = xi;

				index = (long) (index - Math.max(0, (pdiff * (xi - 1))));

				idxAValueList++;
			}
			// The remainder after the last stride is the coordinate in the final dimension; with
			// one dimension the loop is skipped and the index is used as is.
			tempList[idxAValueList] = index;
		}

		WDObjet callItem = null;
		if (tempList == null)
			return null;
		else
			for (int supIndex = 0; supIndex < tempList.length; supIndex++)
				callItem = callItem != null
						? callItem.get(tempList[supIndex])
						: this.get(tempList[supIndex]);

		return callItem;
	}

	/**
	 * Affectation (par copie ou par reference) a partir du WDObjet source
	 */
	public final void assignFrom(WDObjet source, final boolean isByCopy) {
		// A compatible array source is assigned directly; any other source falls through to the
		// walk, null or series branches below.
		TableauBase sourceTab = source.checkType(TableauBase.class);
		if (sourceTab != null && isCompatibleWith(sourceTab)) {
			if (isByCopy)
				fillFromSerie0(sourceTab);
			else {
				// By reference every structural field is shared, not duplicated, so later changes
				// to the lists or size arrays show in both arrays.
				allocator = sourceTab.allocator;
				dimension = sourceTab.dimension;
				currentPosition = sourceTab.currentPosition;
				nbDimensions = sourceTab.nbDimensions;
				fixedValue = sourceTab.fixedValue;
				dimensionSizes = sourceTab.dimensionSizes;
				dimensionBounds = sourceTab.dimensionBounds;
				elementType = sourceTab.elementType;
				children = sourceTab.children;
				items = sourceTab.items;
				// The defined bit is only ever set here, never cleared, so an already-defined
				// target stays defined.
				if (sourceTab.isDefined())
					flags |= 1;
			}
		} else {
			final AbstractParcoursVariable parcoursVar = source.checkType(AbstractParcoursVariable.class);
			if (parcoursVar != null) {
				// A walkable source replaces the whole content, with one getSubElement call per
				// walked value; finParcours runs in finally even if the walk throws.
				deleteAll();
				final IWDParcours parc = parcoursVar.createParcours(parcoursVar.getTypeDescriptor(), null, null, null, true, false);
				try {
					while (parc.testParcours()) {
						getSubElement(parc.getVariableParcours(), 1);
					}
				} finally {
					parc.finParcours();
				}
			} else if (source.isValeurNull()) {
				// A null source clears the defined bit and every dimension field, then calls the
				// reset hook before dropping storage.
				flags &= ~1;
				dimension = 0;
				currentPosition = 0;
				nbDimensions = 0;
				fixedValue = 0;
				dimensionSizes = null;
				dimensionBounds = null;
				reset();
				items = null;
				children = null;
			} else {
				if (source.isSerie()) {
					final WDSerie s = (WDSerie) source;
					// Up to ten dimension sizes are collected from the series, and -1 marks the
					// unused slots.
					final int[] dims = new int[10];
					Arrays.fill(dims, -1);
					try {
						s.a(dims, 0, false);
					} catch (CodedException e1) {
						WDErreurManager.a(MessageFormatter.format(messageKeys[30]));
					}

					int nbDim = 0;
					boolean incorrectSize = false;
					// Les dimensions de la serie s'arretent a la premiere valeur -1
					for (int indexDim = 0; indexDim < 10 && dims[indexDim] > -1; indexDim++) {
						nbDim++;

						// A series deeper than this array is tolerated without counting the extra
						// level only when the allocator's class is a PresentationSource or
						// elementType is 150 or 151.
						if (nbDim > this.nbDimensions) {
							// Dimension supplementaire toleree selon le type des elements
							boolean extraDimAllowed = false;
							if (allocator != null) {
								((PermissionAllocator) allocator).prepare();
								extraDimAllowed = PresentationSource.class
										.isAssignableFrom(((PermissionAllocator) allocator).getObjectClass());
							}
							if (extraDimAllowed || elementType == 150 || elementType == 151)
								nbDim--;
							else
								WDErreurManager.a(
										MessageFormatter.format(messageKeys[31], String.valueOf(nbDim), String.valueOf(this.nbDimensions)));
						}

						// A size that differs from the array's own marks it for resizing unless
						// the array is fixed; in every other case dims takes the array's own size,
						// so a fixed array keeps its shape.
						if ((this.nbDimensions == 1 && dims[indexDim] != this.fixedValue
								|| this.nbDimensions > 1 && dims[indexDim] != dimensionSizes[nbDim - 1]) && !isTableauFixe())
							incorrectSize = true;
						else
							dims[indexDim] = this.nbDimensions == 1 ? fixedValue : dimensionSizes[nbDim - 1];
					}
					if (nbDim != this.nbDimensions)
						WDErreurManager.a(
								MessageFormatter.format(messageKeys[31], String.valueOf(nbDim), String.valueOf(this.nbDimensions)));
					
					// Only the first nbDimensions collected sizes are passed to fillFrom before
					// the values are copied in.
					if (incorrectSize) {
						final int[] redim = new int[nbDimensions];
						System.arraycopy(dims, 0, redim, 0, nbDimensions);
						fillFrom(redim, 0);
					}
					fillFromSerie(s, this);
				} else
					WDErreurManager
							.a(dimension == 1 ? MessageFormatter.format(messageKeys[7])
									: MessageFormatter.format(messageKeys[8], nbDimensions + "", (dimension - 1) + ""));
			}
		}
	}

	// Copies series items in order into dest at 1-based positions; a nested series matched with a
	// sub-array recurses, and anything else is set with setValeur.
	public final void fillFromSerie(final WDSerie source, final TableauBase dest) {
		int indexRes = 1;
		for (WDObjet item : source.e) {
			WDObjet res = dest.get(indexRes++);
			if (item.isSerie() && res instanceof TableauBase)
				fillFromSerie((WDSerie) item, (TableauBase) res);
			else
				res.setValeur(item);
		}
	}

	// Changes the given array in place, XORing each char with a mask picked by its position modulo
	// 5, then returns StringDecoder.decode of the result.
	public static String decryptString(final char[] strToDcr) {
		final int sizeStrToDcr = strToDcr.length;

		for (int i = 0; sizeStrToDcr > i; i++) {
			final int mod = (i % 5);
			char mask = 'e';
			switch (mod) {
				case 0 :
					mask = 'a';
					break;
				case 1 :
					mask = '=';
					break;
				case 2 :
					mask = '0';
					break;
				case 3 :
					mask = '<';
					break;
				default :
					break;
			}
			char currentChar = strToDcr[i];
			currentChar = (char) (currentChar ^ mask);
			strToDcr[i] = currentChar;
		}
		return StringDecoder.decode(strToDcr);
	}

	public static char[] stringToChars(final String mes) {
		final char[] cArray = mes.toCharArray();
		// Only a one-character input is altered, by XOR with 'e'; longer or empty inputs are
		// returned unchanged.
		if (cArray.length == 1) {
			cArray[0] = (char) (cArray[0] ^ 'e');
		}
		return cArray;
	}

	@Override
	public int getElementAt(final int index) {
		// 1-based read of dimensionBounds that returns 0 when the bounds are missing or the index
		// is out of range.
		if (dimensionBounds == null || index <= 0 || index > dimensionBounds.length)
			return 0;
		return dimensionBounds[index - 1];
	}

	public synchronized long getDimensionSize(final int index) {
		// For a single dimension the live element count is returned whatever index is asked for.
		if (nbDimensions == 1)
			return getNbElement();
		if (dimensionSizes == null || index <= 0 || index > dimensionSizes.length)
			return 0;
		return dimensionSizes[index - 1];
	}

	@Override
	public Class<?> getAllocatedClass() {
		if (isAllocatedType() && allocator != null)
			return ((PermissionAllocator) allocator).getObjectClass();
		return null;
	}

	@Override
	public WDObjet getTypeDescriptor() {
		return VariantFactory.createObjectPlain(elementType, allocator);
	}

	@Override
	public abstract WDObjet getSubElement(final WDObjet adressePrecedente, final int indiceUtilisateur);

	@Override
	public void dbgWriteInfoType(final CallbackMarker out) throws IOException {
		super.dbgWriteInfoType(out);
		LittleEndianOutputStream dout = (LittleEndianOutputStream) out;
		dout.writeInt(nbDimensions);
		if (nbDimensions == 1)
			dout.writeInt(fixedValue);
		else
			for (final int value : dimensionSizes)
				dout.writeInt(value);
		dout.writeBoolean(hasTypeFlag());

		if (allocator != null) {
			((PermissionAllocator) allocator).resolve();
			dout.writeInt(111);

			final Alias annotAlias = (Alias) ((PermissionAllocator) allocator).getObjectClass().getAnnotation(Alias.class);
			// The alias string is written only when the allocated class carries an Alias
			// annotation.
			DebugAssert.assertNull(annotAlias, messageKeys[26]);
			if (annotAlias != null) {
				String alias = annotAlias.value();
				dout.writeString(alias, 0);
			}
		} else
			dout.writeInt(elementType);
	}

	public boolean isDefined() {
		return (flags & 1) > 0;
	}

	@Override
	public WDObjet getElementByName(final String name, final boolean showError) {
		return getElement(name, showError);
	}

	@Override
	public WDObjet getElementByIndice(final long indice) {
		// Turns a 0-based index into the 1-based flat position that getElementAtIndex expects.
		return getElementAtIndex(indice + 1);
	}

	@Override
	public synchronized long getNbElementTotal() {
		long nbElement = 0;
		for (int i = 1; i <= getSize(); i++) {
			if (i == 1)
				nbElement = getNbElement();
			else
				nbElement *= getDimensionSize(i);
		}
		return nbElement;
	}

	@Override
	public IWDParcours createParcours(final WDObjet variable, final WDObjet executionAutomatique,
			final WDObjet finExecutionAutomatique, final WDObjet debutPermanent, final boolean elementPublic,
			final boolean isAuto) {
		return new TypedCollectionVariable(this, this, variable, executionAutomatique, finExecutionAutomatique,
				elementPublic, isAuto);
	}

	/**
	 * Permet de recuperer le WDObjet associe a l'indice <code>indice</code>. L'indice est compris entre 1 et le nombre
	 * de variables contenues dans le WDObjet composite.
	 * 
	 * @param indice
	 *            l'indice utilisateur
	 * @return le WDObjet associe a l'indice
	 */
	@Override
	public WDObjet get(final int indice) {
		final long nb = getNbElement();
		WDObjet value = null;
		// Valid indexes are 1..nb, plus nb+1 when there is one dimension and flag bit 2 is set;
		// any other index takes the WDErreurManager.a branch and null is returned.
		if ((indice < 1 || indice > nb)
				&& !(indice == nb + 1 && nbDimensions == 1 && (flags & 2) > 0)) {
			WDErreurManager.a(
					MessageFormatter.format(messageKeys[13], dimension + "", fixedValue + "", indice + ""));
		} else {
			// At nb+1, getSubElement(null, 0) is called first, so the read that follows relies on
			// that call having made the list or array longer.
			if (indice == nb + 1 && nbDimensions == 1 && (flags & 2) > 0)
				getSubElement(null, 0);
			value = items == null ? children[ValueConverter.decrement(indice)]
					: items.get(ValueConverter.decrement(indice));
		}
		return value;
	}

	@Override
	public String getNomType() {
		return MessageFormatter.format(messageKeys[14], String.valueOf(ValueConverter.errorMessage(elementType)));
	}

	/**
	 * Retourne une clone du WDObjet.
	 */
	@Override
	public WDObjet getClone() {
		// Deep clone: each item and child is cloned one by one, and the size and bounds arrays are
		// copied so that the clone shares no storage.
		TableauBase cloneValue = (TableauBase) super.getClone();

		if (items != null) {
			final int nbItems = items.size();
			cloneValue.items = new ArrayList<WDObjet>(nbItems);
			for (int i = 0; i < nbItems; i++)
				cloneValue.items.add(items.get(i).getClone());
		}
		if (children != null) {
			cloneValue.children = children.clone();
			for (int i = 0, nb = children.length; i < nb; i++) {
				cloneValue.children[i] = (TableauBase) children[i].getClone();
			}
		}
		if (dimensionSizes != null) {
			cloneValue.dimensionSizes = dimensionSizes.clone();
			cloneValue.dimensionBounds = dimensionBounds.clone();
		}
		return cloneValue;
	}

	@Override
	public WDObjet getElement(final String name) {
		return getElement(name, true);
	}

	/**
	 * Retourne la valeur associee a la cle
	 * 
	 * @param cle
	 *            la cle recherchee
	 * @param messageErreur
	 *            signale une erreur si la cle est introuvable
	 */
	@Override
	public WDObjet getElement(final String cle, final boolean messageErreur) {
		// Looks names up only through getPropertyAccessor; a miss is reported only when
		// messageErreur is true, and null is returned either way.
		WDObjet wdo = getPropertyAccessor(cle);
		if (wdo == null && messageErreur)
			WDErreurManager.a(MessageFormatter.format(messageKeys[33]));
		return wdo;
	}

	@Override
	public WDObjet inferCopie() {
		return getClone();
	}

	@Override
	public WDObjet inferRef() {
		return this;
	}

	@Override
	public boolean isTableau() {
		return true;
	}

	@Override
	public boolean isTableauAssociatif() {
		return false;
	}

	public ArrayList<WDObjet> getItems() {
		return items;
	}

	public final boolean isAllocatedType() {
		// Only these three element types are resolved through the allocator in getAllocatedClass.
		return elementType == 37 || elementType == 36 || elementType == 111;
	}

	@Override
	public boolean isVariableInterne() {
		return super.isVariableInterne() || (flags & 4) > 0;
	}

	/**
	 * Retourne le nombre d'element
	 */
	public synchronized long getNbElement() {
		// Counts only the first level: the items size if present, else the number of children,
		// else 0.
		if (items != null)
			return items.size();
		else if (children != null)
			return children.length;
		return 0;
	}

	@Override
	public int getCapacity() {
		return this.dimensionBounds != null ? this.dimensionBounds.length : 0;
	}

	@Override
	public boolean isNull() {
		return !isDefined();
	}

	@Override
	public boolean isEvaluable() {
		return false;
	}

	@Override
	public int getTypeElement() {
		return elementType;
	}

	public TableauBase[] getChildren() {
		return children;
	}

	@Override
	public boolean isEmpty() {
		// Always false, even with no elements; getVide is what checks the total element count.
		return false;
	}

	public abstract boolean isCompatibleWith(TableauBase source);

	@Override
	public WDBooleen getVide() {
		return new WDBooleen(getNbElementTotal() == 0);
	}

	@Override
	public WDEntier4 getOccurrence() {
		return new WDEntier4(getNbElementTotal());
	}

	@Override
	public void opCopie(final WDObjet source) {
		assignFrom(source, true);
	}

	@Override
	public void opPriseReference(final WDObjet source, boolean byAddress) {
		assignFrom(source, false);
	}
	
	@Override
	public IWDAllocateur getAllocator() {
		return allocator;
	}

	@Override
	public int getTypeVar() {
		return 34;
	}

	@Override
	public WDObjet getValeur() {
		return this;
	}

	@Override
	public void setValeur(final WDObjet value) {
		// Copies only when the context option asks for array copy assignment and the value is not
		// an internal variable; otherwise the storage is shared.
		boolean isByCopy = ContextHolder.getContexte().getOptions().isAffectationTableauParCopie()
				&& !value.isVariableInterne();
		assignFrom(value, isByCopy);
	}

	@Override
	public synchronized int getSize() {
		return nbDimensions;
	}

	public int[] getDimensionValues() {
		// Holds one entry per dimension from getDimensionSize, so a single-dimension array reports
		// its live count.
		int[] res = new int[nbDimensions];
		for (int i = 1; i <= res.length; i++)
			res[i - 1] = (int) getDimensionSize(i);
		return res;
	}

	public void reset() {}

	@Override
	public void razVariable() {
		if (items == null)
			for (int i = 0, nb = children == null ? 0 : children.length; i < nb; i++)
				children[i].razVariable();
		else
			for (int i = 0, nb = items.size(); i < nb; i++)
				items.get(i).razVariable();
	}

	@Override
	public void release() {
		reset();
		children = null;
		items = null;
		allocator = null;
		dimensionSizes = null;
	}
}
