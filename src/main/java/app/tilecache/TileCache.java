/*
 * Keeps a window of CellSurface tiles for consecutive cell indexes starting at offset, plus a pool
 * of cleared tiles held by SoftReference for reuse. getTile maps an absolute index into the list;
 * invalidateTiles clears tiles without freeing bitmaps; recycleTile moves a tile into the pool;
 * reset releases every tile and pooled tile and marks the window unset. obtainTile reuses a pooled
 * tile the garbage collector has not reclaimed, or makes a new one bound to this cache.
 */
package app.tilecache;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.LinkedList;

public class TileCache
{
    public int offset;
    public int rowCount;
    public ArrayList<CellSurface> tiles;
    public LinkedList<SoftReference<CellSurface>> pool;
    public CellSurface current;
    
    public TileCache() {
        // -1 for offset and rowCount means no window has been set yet.
        this.offset = -1;
        this.rowCount = -1;
        this.tiles = new ArrayList<CellSurface>(8);
        this.pool = new LinkedList<SoftReference<CellSurface>>();
        this.current = null;
    }
    
    public static CellSurface setCurrent(final TileCache cache, final CellSurface current) {
        cache.current = current;
        return current;
    }
    
    /**
     * With offset 20 and 5 tiles, index 22 gives position 2, and 19 or 25 give null.
     */
    public final CellSurface getTile(final int index) {
        final int position = index - this.offset;
        if (position >= 0 && position < this.tiles.size()) {
            return this.tiles.get(position);
        }
        return null;
    }
    
    public final boolean hasCurrent() {
        return this.current != null;
    }
    
    public final void invalidateTiles() {
        if (this.tiles != null && !this.tiles.isEmpty()) {
            for (final CellSurface cs : this.tiles) {
                if (cs != null) {
                    cs.clear();
                }
            }
        }
    }
    
    public final void invalidateTiles(final int firstTile, final int lastTile) {
        if (this.tiles != null && !this.tiles.isEmpty()) {
            // The range is clamped to the list: offset 10, 4 tiles, range 8..11 clears positions
            // 0..1; a range fully outside gives first > last and clears nothing.
            final int first = Math.max(0, firstTile - this.offset);
            final int last = Math.min(this.tiles.size() - 1, lastTile - this.offset);
            for (int i = first; i <= last; ++i) {
                final CellSurface cs = this.tiles.get(i);
                if (cs != null) {
                    cs.clear();
                }
            }
        }
    }
    
    /**
     * The tile is cleared but keeps its bitmap in the pool; with no pool it is released instead.
     */
    public final void recycleTile(final CellSurface tile) {
        if (this.pool != null) {
            tile.clear();
            this.pool.add(new SoftReference<CellSurface>(tile));
        } else {
            tile.release();
        }
    }
    
    public final void reset() {
        this.rowCount = -1;
        this.offset = -1;
        if (this.tiles != null) {
            for (final CellSurface s : this.tiles) {
                if (s != null) {
                    s.release();
                }
            }
            this.tiles.clear();
        }
        this.clearPool();
    }
    
    public final void clearPool() {
        if (this.pool != null) {
            // References whose tile was already reclaimed return null and are skipped.
            for (final SoftReference<CellSurface> ref : this.pool) {
                CellSurface tile;
                if (ref != null) {
                    tile = ref.get();
                } else {
                    tile = null;
                }
                if (tile != null) {
                    tile.release();
                }
            }
            this.pool.clear();
        }
    }
    
    public final CellSurface obtainTile() {
        if (this.pool != null && !this.pool.isEmpty()) {
            SoftReference<CellSurface> ref;
            CellSurface tile;
            // poll removes each reference it inspects, so reclaimed entries are discarded and the
            // tile returned is no longer pooled.
            for (tile = null; (ref = this.pool.poll()) != null; tile = ref.get()) {
                tile = ref.get();
                if (tile != null) {
                    break;
                }
            }
            if (tile != null) {
                return tile;
            }
        }
        // Reached when the pool is empty or every pooled reference was reclaimed.
        return new CellSurface(this);
    }
}
