/*
 * Maps fast-scroll sections to repeater positions using the first character of one attribute's
 * string value. getPositionForSection runs a binary search over the model with a primary-strength
 * Collator and caches each result by section character. The cache is cleared whenever the observed
 * adapter reports a change. getSectionForPosition does an exact lookup of the first character in
 * sections.
 */
package app.ui.tag.layout;

import android.database.DataSetObserver;
import android.util.SparseIntArray;
import android.widget.SectionIndexer;

import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

import java.text.Collator;
import java.util.Arrays;

public class SectionAlphabetIndexer extends DataSetObserver implements SectionIndexer {
    /**
     * Holds 27 labels with # first. Arrays.binarySearch in getSectionForPosition relies on them
     * being in ascending order.
     */
    public String[] sections = {"#", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", ""};
    public final WDZoneRepetee repetee;
    public Collator collator;
    /**
     * Maps a section's first character to the first matching position, or to the item count when
     * every title sorts before the section.
     */
    public SparseIntArray positionCache = new SparseIntArray(this.sections.length);
    public WDAttributZR attribut;

    public final int compareSections(String title, String section) {
        // Only the title's first character is compared, and an empty title compares as a space.
        return this.collator.compare(title.length() > 0 ? String.valueOf(title.charAt(0)) : " ", section);
    }

    public Object[] getSections() {
        return this.sections;
    }

    public void onChanged() {
        this.positionCache.clear();
    }

    public void onInvalidated() {
        this.positionCache.clear();
    }

    public String getSectionTitle(int position) {
        if (position >= 0 && position < this.repetee.getModelItemCount()) {
            return this.repetee.getItemAt(position).getAttributeValue(this.attribut.getIndiceAttribut()).getString();
        }
        return "";
    }

    public int getModelCount() {
        return this.repetee.getModelItemCount();
    }

    public int getPositionForSection(int sectionIndex) {
        if (sectionIndex < 0) {
            sectionIndex = 0;
        } else if (sectionIndex >= this.sections.length) {
            sectionIndex = this.sections.length - 1;
        }
        int modelCount = getModelCount();
        String section = this.sections[sectionIndex];
        int cachedPosition = this.positionCache.get(section.charAt(0), -1);
        if (cachedPosition >= 0) {
            return cachedPosition;
        }
        int start = 0;
        if (sectionIndex > 0) {
            String previousSection = this.sections[sectionIndex - 1];
            // When the previous section's position is cached, the search starts there, since
            // titles are expected to be sorted by the attribute.
            start = this.positionCache.get(previousSection.charAt(0), -1);
            if (start < 0) {
                start = 0;
            }
        }
        // Binary search for the first item of the section
        int position = (start + modelCount) / 2;
        int end = modelCount;
        while (true) {
            if (start >= end) {
                break;
            }
            int comparison = compareSections(getSectionTitle(position), section);
            if (comparison != 0) {
                if (comparison < 0) {
                    position++;
                    if (position >= modelCount) {
                        position = modelCount;
                        break;
                    }
                    start = position;
                } else {
                    end = position;
                }
            } else {
                // On a match, end moves down until start reaches position, so the first matching
                // item is found. For titles that compare before, equal to and after the section:
                // position 1 matches and end becomes 1; position 0 is before, so start and
                // position become 1; the loop ends and 1 is returned.
                if (start == position) {
                    break;
                }
                end = position;
            }
            position = (end + start) / 2;
        }
        this.positionCache.put(section.charAt(0), position);
        return position;
    }

    public int getSectionForPosition(int position) {
        String sectionTitle = getSectionTitle(position);
        String substring = sectionTitle.length() > 0 ? sectionTitle.substring(0, 1) : "";
        // Matches by String order, not by the collator. A title whose first character is not found
        // maps to section 0.
        int binarySearch = Arrays.binarySearch(this.sections, substring);
        if (binarySearch < 0) {
            return 0;
        }
        return binarySearch;
    }

    public SectionAlphabetIndexer(WDZoneRepetee repetee, WDAttributZR attribut) {
        this.repetee = repetee;
        this.collator = Collator.getInstance();
        // PRIMARY strength ignores differences of case and accents, so such titles fall into the
        // same section.
        this.collator.setStrength(Collator.PRIMARY);
        this.attribut = attribut;
        // Registering on f2 ties cache clearing to that adapter's change notifications.
        this.repetee.f2.registerDataSetObserver(this);
    }
}
