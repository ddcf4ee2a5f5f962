/*
 * Edits a date, a time or both inside a text field through a character mask, and converts between
 * what the user sees and an internal value string. setFormat scans a format string into typed
 * Range segments, storing one segments entry per editable position (null for literal characters),
 * and builds the MaskedTemplate buffer whose value marks unfilled positions with '_'. Each
 * keystroke goes through applyInput to formatCharAt (helped by formatRange, formatMonthOrHour and
 * moveCursor), which checks the key and moves the selection; then the buffer is refilled,
 * parseDate and parseTime rebuild date and time, and formatValue hands the internal value to the
 * control. In the other direction parseInput reads an internal value according to mode, and
 * formatFrom renders display text while refilling the mask, or delegates to formatRelative when
 * relativeState is set. setMode and setFormat must run before input, because segments, firstIndex,
 * buffer and mode are read by every later call.
 */
package app.form.datetime;

import app.data.Control;
import app.data.DisplayField;
import app.text.convert.ValueConverter;
import app.async.DateLabels;
import app.async.DeviceUtils;
import app.async.StringUtils;
import app.bridge.AppMode;
import app.bridge.ProjetRuntime;
import app.debug.DebugAssert;
import app.context.ContextHolder;
import common.text.StringDecoder;

import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDHeure;

import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;

public class DateTimeMaskEditor implements TextInputState {

   /**
    * Format value recognised by setFormat: instead of building a mask it drops buffer and installs
    * a fresh DateDifferenceCalculator in relativeState, so later rendering goes through
    * formatRelative.
    */
   public static final String RESET_ACTION = decodeChars( toXorChars( "" ) );

   /**
    * Format value that setFormat replaces with the session's linguistic option (0, 0), the same
    * option its default branch uses for date fields, and that sets ampmSet.
    */
   public static final String AM_ACTION = decodeChars( toXorChars( "" ) );

   /**
    * Format value that setFormat expands to option (0, 0), a space, then option (1, 0) with each
    * LABELS[20] replaced by LABELS[19], giving one mask that holds both date and time tokens.
    */
   public static final String DATE_TIME_ACTION = decodeChars( toXorChars( "" ) );

   /**
    * Format value that setFormat replaces with option (1, 0), the option its default branch uses
    * for time-only fields, and that sets ampmSet.
    */
   public static final String PM_ACTION = decodeChars( toXorChars( "" ) );

   /**
    * Shared string table decoded once when the class loads. Its positions serve as format tokens
    * for setFormat and formatFrom, mode names for setMode, digit bounds for formatRange, fillers
    * for the template and values written by formatValue. Code refers to entries only by index, so
    * reordering or removing one shifts the meaning of every later index.
    */
   public static final String[] LABELS = new String[] {
      decodeChars( toXorChars( "" ) ), decodeChars( toXorChars( "" ) ), decodeChars( toXorChars( "" ) ), decodeChars( toXorChars( "" ) ),
      decodeChars( toXorChars( "" ) ), decodeChars( toXorChars( "" ) ), decodeChars( toXorChars( "" ) ), decodeChars( toXorChars( "" ) ),
      decodeChars( toXorChars( "" ) ), decodeChars( toXorChars( "" ) ), decodeChars( toXorChars( "" ) ), decodeChars( toXorChars( "" ) ),
      decodeChars( toXorChars( "" ) ), decodeChars( toXorChars( "" ) ), decodeChars( toXorChars( "" ) ), decodeChars( toXorChars( "" ) ),
      decodeChars( toXorChars( "" ) ), decodeChars( toXorChars( "" ) ), decodeChars( toXorChars( "" ) ), decodeChars( toXorChars( "" ) ),
      decodeChars( toXorChars( "" ) ), decodeChars( toXorChars( "" ) ), decodeChars( toXorChars( "" ) ), decodeChars( toXorChars( "" ) ),
      decodeChars( toXorChars( "" ) ), decodeChars( toXorChars( "" ) ), decodeChars( toXorChars( "" ) ), decodeChars( toXorChars( "" ) ),
      decodeChars( toXorChars( "" ) ), decodeChars( toXorChars( "" ) ), decodeChars( toXorChars( "" ) ), decodeChars( toXorChars( "" ) ),
      decodeChars( toXorChars( "" ) ), decodeChars( toXorChars( "" ) ), decodeChars( toXorChars( "" ) ), decodeChars( toXorChars( "" ) ),
      decodeChars( toXorChars( "" ) ), decodeChars( toXorChars( "" ) ), decodeChars( toXorChars( "" ) ), decodeChars( toXorChars( "" ) ),
      decodeChars( toXorChars( "" ) ), decodeChars( toXorChars( "" ) ), decodeChars( toXorChars( "" ) ), decodeChars( toXorChars( "" ) ),
      decodeChars( toXorChars( "" ) ), decodeChars( toXorChars( "" ) ), decodeChars( toXorChars( "" ) ), decodeChars( toXorChars( "" ) ),
      decodeChars( toXorChars( "" ) ), decodeChars( toXorChars( "" ) ), decodeChars( toXorChars( "" ) ), decodeChars( toXorChars( "" ) ),
      decodeChars( toXorChars( "" ) ), decodeChars( toXorChars( "" ) ), decodeChars( toXorChars( "" ) ), decodeChars( toXorChars( "" ) ),
      decodeChars( toXorChars( "" ) ), decodeChars( toXorChars( "" ) ), decodeChars( toXorChars( "" ) ), decodeChars( toXorChars( "" ) ),
      decodeChars( toXorChars( "" ) ), decodeChars( toXorChars( "" ) ), decodeChars( toXorChars( "" ) ), decodeChars( toXorChars( "" ) ),
      decodeChars( toXorChars( "" ) ), decodeChars( toXorChars( "" ) ), decodeChars( toXorChars( "" ) ), decodeChars( toXorChars( "" ) ),
      decodeChars( toXorChars( "" ) ), decodeChars( toXorChars( "" ) ), decodeChars( toXorChars( "" ) ), decodeChars( toXorChars( "" ) ),
      decodeChars( toXorChars( "" ) ), decodeChars( toXorChars( "" ) ), decodeChars( toXorChars( "" ) ), decodeChars( toXorChars( "" ) ),
      decodeChars( toXorChars( "" ) ), decodeChars( toXorChars( "" ) ), decodeChars( toXorChars( "" ) ), decodeChars( toXorChars( "" ) ),
      decodeChars( toXorChars( "" ) ), decodeChars( toXorChars( "" ) ), decodeChars( toXorChars( "" ) )
   };

   /**
    * Resolved format string last scanned by setFormat. formatFrom rereads it token by token, so
    * both must see the same string for the mask text to line up with the segments. getText and
    * toString return it.
    */
   public String text = "";

   /**
    * Mask assembled by appendSegment while scanning, then cut by setFormat to the span between
    * firstOffset and lastOffset and copied into buffer.mask.
    */
   public StringBuffer templateBuffer = new StringBuffer( "" );

   /**
    * Chosen in the constructor. It decides whether date tokens become segments, whether parseDate
    * runs, and which null check makes formatValue and formatFrom return empty text.
    */
   public boolean hasDate = true;

   /**
    * Set by setMode only for modes 8 and 14, marking a field that carries both a date and a time.
    * Time tokens in a date field become segments only when it is true.
    */
   public boolean hasTime = false;

   /**
    * One entry per editable position of the mask, in order: each Range appears once per character
    * it covers, and literal characters add null. After setFormat the list is trimmed to start at
    * the first Range, while each Range.index keeps its untrimmed position, which is why readers
    * subtract firstIndex.
    */
   public ArrayList segments = new ArrayList<>();

   /**
    * Untrimmed segments position of the first Range: -1 until one is appended, and 0 if the format
    * has none. It is kept after trimming so positions can be converted between the two numberings.
    */
   public int firstIndex = -1;

   /**
    * Length of templateBuffer when the first Range was appended, used as the start of the template
    * cut.
    */
   public int firstOffset = -1;

   /**
    * Untrimmed position just past the most recently appended Range. Each append overwrites it, so
    * it ends up just past the last one and bounds the trim.
    */
   public int lastIndex = -1;

   /**
    * Template length just past the most recently appended Range, used as the end of the template
    * cut.
    */
   public int lastOffset = -1;

   /**
    * Caret start proposed for the field. It is written by formatCharAt, formatRange,
    * formatMonthOrHour, moveCursor and applyInput, and read through getSelectionStart.
    */
   public int selectionStart = 0;

   /**
    * Caret end: equal to selectionStart for a plain caret, larger when moveCursor selects a whole
    * segment.
    */
   public int selectionEnd = 0;

   /**
    * Date parsed from the buffer or from an internal value. It is null when the text is incomplete
    * or could not be parsed, and date fields then render and store empty text.
    */
   public WDDate date = null;

   /**
    * Time parsed the same way. For time-only fields a null here empties the rendered and stored
    * text.
    */
   public WDHeure time = null;

   /**
    * Code for the layout of the internal value, set by setMode or the constructor and switched on
    * by formatValue and parseInput. 0 uses the raw mask value, 1 to 7 and 13 lay out date parts, 9
    * to 12 time parts, and 8 and 14 a date followed by a time.
    */
   public int mode = 1;

   /**
    * Derived at the end of setFormat from where LABELS[4] sits in text. When true, the type 10 and
    * 11 segments use the twelve-hour rules, keys A and P are accepted, and parseInput folds hours
    * into 1 to 12 with a marker.
    */
   public boolean twelveHour = false;

   /**
    * True when text matches either regular expression, LABELS[15] or LABELS[6]. It makes
    * month-name tokens zero-width segments (types 2 and 3) and keeps formatFrom from writing i0()
    * digits into the mask for them, so the two stay aligned.
    */
   public boolean ampmMarkerInFormat = false;

   /**
    * Highest Range type among date types 0 to 9 passed to appendSegment, -1 before any; reset at
    * each setFormat.
    */
   public int maxDateType = -1;

   /**
    * Highest time Range type (10 to 14, or 17) seen by appendSegment, -1 before any. formatValue
    * compares it with 12, 13, 14 and 17 to write LABELS[0] or LABELS[10] in place of a part the
    * format has no segment for.
    */
   public int maxTimeType = -1;

   /**
    * When non-null, formatFrom returns relative text from formatRelative and formatValue stops
    * padding missing time parts. setFormat installs it for RESET_ACTION.
    */
   public DateDifferenceCalculator relativeState = null;

   public boolean ampmSet = false;

   /**
    * Field this editor drives: it receives each new internal value through modifValeurInterne and
    * supplies the selection restored after a rejected key.
    */
   public DisplayField control;

   /**
    * Mask and current text of the field. Its value holds '_' at each unfilled editable position,
    * and it is what parseDate and parseTime slice.
    */
   public MaskedTemplate buffer;

   /**
    * Checks one typed key against the segment at trimmed position index and returns the text to
    * insert. Empty text rejects the key, LABELS[17] means a separator moved the caret without
    * inserting, and anything else is the key, sometimes with a prefix. As a side effect it sets
    * selectionStart and selectionEnd for the next key, either inside the segment or, through
    * moveCursor, on the next one. An index outside segments yields empty text and leaves the
    * selection untouched.
    */
   public final String formatCharAt( char key, int index )
   {
      String str = "";

      if( index >= 0 && index < this.segments.size() )
      {
         Range range = (Range)this.segments.get( index );

         // Keys '/', ' ' and ':' are never inserted; they fall through to the jump at the end,
         // even on a literal position where range is null.
         if( key != '/' && key != ' ' && key != ':' )
         {
            // Only digits pass, plus A or P in either case when twelveHour is set; anything else
            // is rejected before the segment is looked at.
            if( !Character.isDigit( key ) && ( !this.twelveHour || Character.toUpperCase( key ) != 'P' && Character.toUpperCase( key ) != 'A' ) )
            {
               return "";
            }
            if( range == null )
            {
               return "";
            }

            // Position of the key inside its segment: index is trimmed and range.index untrimmed,
            // so adding firstIndex realigns them. Example: with firstIndex 2, a segment whose
            // range.index is 5 starts at trimmed index 3, and a key at trimmed index 4 gets offset
            // 4 + 2 - 5 = 1, the second character.
            int offset = index + this.firstIndex - range.index;

            switch( range.type )
            {
               // Four-position segment built for the four-character year tokens. On its first
               // position, a '0' or a digit from 3 to 9 is expanded with the LABELS[8] or
               // LABELS[14] prefix and the caret jumps to index + 3. '1' and '2' are typed as they
               // are and the caret advances one place. Example: '7' at index 0 returns LABELS[14]
               // followed by '7' and selects 3 to 4.
               case 0:
                  if( offset == 0 )
                  {
                     switch( key )
                     {
                        case '0':
                           this.selectionStart = index + 3;
                           this.selectionEnd = index + 4;
                           return LABELS[8] + key;
                        case '1':
                        case '2':
                           this.selectionStart = index + 1;
                           this.selectionEnd = index + 2;
                           return "" + key;
                        case '3':
                        case '4':
                        case '5':
                        case '6':
                        case '7':
                        case '8':
                        case '9':
                           this.selectionStart = index + 3;
                           this.selectionEnd = index + 4;
                           return LABELS[14] + key;
                        default:
                           break;
                     }
                  }
                  // Offsets 0 to 2 advance one character; the fourth position hands over to the
                  // next segment.
                  if( offset < 3 )
                  {
                     this.selectionStart = index + 1;
                     this.selectionEnd = index + 2;
                  }
                  else
                  {
                     moveCursor( index, range );
                  }
                  return "" + key;
               // Two-position segment from the two-character year tokens, bounded digit by digit
               // by LABELS[0] and LABELS[7].
               case 1:
                  return formatRange( key, range, index, offset, LABELS[0], LABELS[7] );
               // Types 4 and 5, read into month by parseDate, must form a number from 1 to 12.
               case 4:
               case 5:
                  return formatMonthOrHour( key, range, index, offset );
               // Types 8 and 9, read into day by parseDate. A first digit from 0 to 3 keeps the
               // caret inside for a second digit; any other first digit is accepted on its own and
               // the caret moves to the next segment. A second digit is joined to the first one
               // already in the buffer and accepted only if the pair is from 1 to 31, so '3' then
               // '5' is rejected while '2' then '9' is kept.
               case 8:
               case 9:
                  try
                  {
                     if( offset == 0 )
                     {
                        if( key != '1' && key != '2' && key != '3' && key != '0' )
                        {
                           moveCursor( index, range );
                        }
                        else
                        {
                           this.selectionStart = index + 1;
                           this.selectionEnd = index + 2;
                        }
                     }
                     else
                     {
                        // First character of this segment in the buffer, found through its trimmed
                        // start. A '_' means the first digit was never typed, and the second is
                        // refused.
                        char prev = this.buffer.value.charAt( range.index - this.firstIndex );

                        if( prev == '_' )
                        {
                           return str;
                        }
                        int day = Integer.parseInt( "" + prev + key );

                        if( day <= 0 || day > 31 )
                        {
                           return str;
                        }
                        moveCursor( index, range );
                     }
                     str = "" + key;
                  }
                  catch( Exception ex )
                  {}
                  return str;
               // Types 10 and 11, read as the hour by parseTime. In twelve-hour mode type 11
               // follows the 1 to 12 rule and type 10 uses the LABELS[1] to LABELS[3] bounds;
               // otherwise both use LABELS[0] to LABELS[2].
               case 10:
               case 11:
                  if( this.twelveHour )
                  {
                     if( range.type == 11 )
                     {
                        return formatMonthOrHour( key, range, index, offset );
                     }
                     return formatRange( key, range, index, offset, LABELS[1], LABELS[3] );
                  }
                  return formatRange( key, range, index, offset, LABELS[0], LABELS[2] );
               // Types 12 and 13 share the LABELS[0] to LABELS[18] bounds.
               case 12:
               case 13:
                  return formatRange( key, range, index, offset, LABELS[0], LABELS[18] );
               // Two-position type 14, bounded like the two-digit year.
               case 14:
                  return formatRange( key, range, index, offset, LABELS[0], LABELS[7] );
               // Marker segment: only its first position accepts input. There A writes LABELS[4]
               // and P writes LABELS[5], and the caret moves on; digits and other positions yield
               // empty text.
               case 16:
                  if( offset == 0 )
                  {
                     if( Character.toUpperCase( key ) == 'A' )
                     {
                        moveCursor( index, range );
                        str = LABELS[4];
                     }
                     else if( Character.toUpperCase( key ) == 'P' )
                     {
                        moveCursor( index, range );
                        str = LABELS[5];
                     }
                  }
                  return str;
               // Three-position type 17, bounded by LABELS[10] and LABELS[16].
               case 17:
                  return formatRange( key, range, index, offset, LABELS[10], LABELS[16] );
               default:
                  return "";
            }
         }
         // a separator jumps to the next segment
         moveCursor( index, range );
         // Tells applyInput to leave the buffer as it is, since only the caret moved.
         str = LABELS[17];
      }
      return str;
   }

   /**
    * Rebuilds a time from mask text by slicing each segment's characters out of it. A segment
    * whose first character is filled but whose second is '_' contributes its first digit alone. An
    * unfilled hour makes the result null, and missing minutes, seconds or hundredths fall back to
    * LABELS[0]. Any exception, including a parse failure, also yields null.
    */
   public WDHeure parseTime( String text )
   {
      try
      {
         // Slices are taken by segment position, so text shorter than the segment list cannot hold
         // them all.
         if( text.length() < this.segments.size() )
         {
            return null;
         }
         String hour = "";
         String minutes = "";
         String secondes = "";
         String hundredths = "";
         String amPm = "";
         String milliseconds = "";

         // A Range appears once per covered position, so each segment is read as many times as it
         // is wide; the repeated assignments store the same value each time.
         for( Iterator iter = this.segments.iterator(); iter.hasNext(); )
         {
            Range range = (Range)iter.next();
            if( range == null )
            {
               continue;
            }

            // range.index - firstIndex is the segment's start in the trimmed text; the slice spans
            // range.length characters.
            String value = text.substring( range.index - this.firstIndex, ( range.index - this.firstIndex ) + range.length );

            switch( range.type )
            {
               case 10:
               case 11:
                  if( value.indexOf( '_' ) == -1 )
                  {
                     hour = value;
                  }
                  else if( value.charAt( 0 ) != '_' )
                  {
                     hour = "" + value.charAt( 0 );
                  }
                  // Twelve-hour fields keep hours in 1 to 12: 0 becomes LABELS[3], and values
                  // above 12 drop by 12, so 15 becomes 3. Text that is not a number clears the
                  // hour, which later makes the result null.
                  if( this.twelveHour && !hour.equals( "" ) )
                  {
                     try
                     {
                        int hour24 = Integer.parseInt( hour );
                        if( hour24 == 0 )
                        {
                           hour = LABELS[3];
                        }
                        else if( hour24 > 12 )
                        {
                           hour24 -= 12;
                           hour = "" + hour24;
                        }
                     }
                     catch( Exception exc )
                     {
                        hour = "";
                     }
                  }
                  break;
               case 12:
                  if( value.indexOf( '_' ) == -1 )
                  {
                     minutes = value;
                  }
                  else if( value.charAt( 0 ) != '_' )
                  {
                     minutes = "" + value.charAt( 0 );
                  }
                  break;
               case 13:
                  if( value.indexOf( '_' ) == -1 )
                  {
                     secondes = value;
                  }
                  else if( value.charAt( 0 ) != '_' )
                  {
                     secondes = "" + value.charAt( 0 );
                  }
                  break;
               case 14:
                  if( value.indexOf( '_' ) == -1 )
                  {
                     hundredths = value;
                  }
                  else if( value.charAt( 0 ) != '_' )
                  {
                     hundredths = "" + value.charAt( 0 );
                  }
                  break;
               case 16:
                  // Only the exact LABELS[4] or LABELS[5] text counts; a half-typed marker is
                  // treated as none.
                  amPm = value.equals( LABELS[4] ) ? LABELS[4] : value.equals( LABELS[5] ) ? LABELS[5] : "";
                  break;
               case 17:
                  // Three-position segment: a full value is used as is, and a value with only its
                  // first position typed is prefixed with LABELS[0].
                  if( value.indexOf( '_' ) == -1 )
                  {
                     milliseconds = value;
                  }
                  else if( value.charAt( 0 ) != '_' )
                  {
                     milliseconds = LABELS[0] + value.charAt( 0 );
                  }
                  else if( value.charAt( 1 ) != '_' )
                  {
                     milliseconds = "" + value.charAt( 0 ) + value.charAt( 1 );
                  }
                  break;
               default:
                  break;
            }
         }
         if( hour.equals( "" ) )
         {
            return null;
         }
         if( minutes.equals( "" ) )
         {
            minutes = LABELS[0];
         }
         if( secondes.equals( "" ) )
         {
            secondes = LABELS[0];
         }
         if( hundredths.equals( "" ) )
         {
            hundredths = LABELS[0];
         }

         // Hour, minutes and seconds are joined into one string for the WDHeure constructor; the
         // marker then goes to b and a millisecond count to t.
         WDHeure result = new WDHeure( hour + minutes + secondes );

         result.b( amPm );
         int millis;
         // The three-digit value wins when present; otherwise the two-digit one is scaled by 10,
         // so 45 becomes 450.
         if( !milliseconds.equals( "" ) )
         {
            millis = Integer.parseInt( milliseconds );
         }
         else
         {
            millis = Integer.parseInt( hundredths ) * 10;
         }
         result.t( millis );
         return result;
      }
      catch( Exception exc )
      {
         return null;
      }
   }

   /**
    * Rebuilds a date from mask text the same way parseTime does, taking year, month and day
    * strings from their segments. A four-position year needs all four digits, or exactly three
    * with '_' in the last place. A two-position year is read only when complete and gets the
    * LABELS[8] prefix. Any exception yields null.
    */
   public WDDate parseDate( String text )
   {
      try
      {
         Iterator iter = this.segments.iterator();
         String day = "";
         String year = "";
         String month = "";

         while( iter.hasNext() )
         {
            Range range = (Range)iter.next();
            if( range == null )
            {
               continue;
            }

            String value = text.substring( range.index - this.firstIndex, ( range.index - this.firstIndex ) + range.length );

            switch( range.type )
            {
               case 0:
                  if( value.indexOf( '_' ) == -1 )
                  {
                     year = value;
                  }
                  else if( value.indexOf( '_' ) == 3 )
                  {
                     year = value.substring( 0, 3 ) + "";
                  }
                  // A four-position year fills four list entries; these two calls plus the one
                  // after the switch skip the other three, so the segment is read once.
                  // Two-position date segments skip their duplicate through that final call only,
                  // while other types continue without it and are read once per position.
                  iter.next();
                  iter.next();
                  break;
               case 1:
                  if( value.indexOf( '_' ) == -1 )
                  {
                     year = LABELS[8] + value;
                  }
                  break;
               case 4:
               case 5:
                  if( value.indexOf( '_' ) == -1 )
                  {
                     month = value;
                  }
                  else if( value.charAt( 0 ) != '_' )
                  {
                     month = "" + value.charAt( 0 );
                  }
                  break;
               case 8:
               case 9:
                  if( value.indexOf( '_' ) == -1 )
                  {
                     day = value;
                  }
                  else if( value.charAt( 0 ) != '_' )
                  {
                     day = "" + value.charAt( 0 );
                  }
                  break;
               default:
                  continue;
            }
            // a date segment fills several entries of the list
            iter.next();
         }
         if( day.equals( "" ) )
         {
            if( this.text.indexOf( "" ) != -1 )
            {
               return null;
            }
            day = LABELS[1];
         }
         // Parts left empty are taken from i0() and u() of a freshly constructed WDDate, and the
         // strings are joined in the order yearText, monthText, day for the WDDate constructor.
         String monthText = month.equals( "" ) ? new WDDate().i0() : month;
         String yearText = year.equals( "" ) ? new WDDate().u() : year;
         return new WDDate( yearText + monthText + day );
      }
      catch( Exception exc )
      {
         return null;
      }
   }

   /**
    * Maps a mode name to the numeric mode used by formatValue and parseInput. The name is
    * upper-cased first, so matching ignores case. Most modes accept either of two LABELS
    * spellings, an empty name selects raw mode 0, and an unknown name triggers a debug assertion
    * and then falls back to mode 1. hasTime is recomputed from the result, so it is true only for
    * modes 8 and 14.
    */
   public void setMode( String modeName )
   {
      String upper = modeName.toUpperCase();

      int newMode;

      if( upper.equals( "" ) )
      {
         newMode = 0;
      }
      else if( upper.equals( LABELS[25] ) || upper.equals( LABELS[75] ) )
      {
         newMode = 1;
      }
      else if( upper.equals( LABELS[30] ) || upper.equals( LABELS[81] ) )
      {
         newMode = 2;
      }
      else if( upper.equals( LABELS[35] ) || upper.equals( LABELS[82] ) )
      {
         newMode = 3;
      }
      else if( upper.equals( LABELS[34] ) || upper.equals( LABELS[76] ) )
      {
         newMode = 4;
      }
      else if( upper.equals( LABELS[28] ) || upper.equals( LABELS[79] ) )
      {
         newMode = 13;
      }
      else if( upper.equals( LABELS[33] ) || upper.equals( LABELS[73] ) )
      {
         newMode = 5;
      }
      else if( upper.equals( LABELS[27] ) || upper.equals( LABELS[78] ) )
      {
         newMode = 6;
      }
      else if( upper.equals( LABELS[31] ) || upper.equals( LABELS[72] ) )
      {
         newMode = 7;
      }
      else if( upper.equals( LABELS[77] ) || upper.equals( LABELS[71] ) )
      {
         newMode = 8;
      }
      else if( upper.equals( LABELS[74] ) || upper.equals( LABELS[80] ) )
      {
         newMode = 14;
      }
      else if( upper.equals( LABELS[32] ) )
      {
         newMode = 9;
      }
      else if( upper.equals( LABELS[24] ) )
      {
         newMode = 10;
      }
      else if( upper.equals( LABELS[26] ) )
      {
         newMode = 11;
      }
      else if( upper.equals( LABELS[22] ) )
      {
         newMode = 12;
      }
      else
      {
         DebugAssert.failNow( LABELS[70] );
         newMode = 1;
      }

      this.mode = newMode;

      this.hasTime = ( this.mode == 8 || this.mode == 14 );
   }

   /**
    * Drops every reference the editor holds, including the buffer's mask and value, clearing the
    * segment list before dropping it. Any call after this other than release itself would meet
    * null fields.
    */
   @Override
   public void release()
   {
      this.text = null;
      this.templateBuffer = null;
      if( this.segments != null )
      {
         this.segments.clear();
         this.segments = null;
      }
      this.date = null;
      this.time = null;
      this.control = null;
      if( this.buffer != null )
      {
         this.buffer.mask = null;
         this.buffer.value = null;
         this.buffer = null;
      }
   }

   /**
    * Checks a digit against per-position bounds given as strings. min and max carry one digit per
    * segment position, and max also bounds the whole number typed so far. Returns the text to
    * insert (empty to reject) and sets the selection for the next key.
    */
   public String formatRange( char key, Range range, int index, int offset, String min, String max )
   {
      try
      {
         int length = range.length;
         char minDigit = min.charAt( offset );
         char maxDigit = max.charAt( offset );

         // On the first position, a digit inside min[0]..max[0] is kept and the caret moves one
         // place. Any other digit is rejected for a one-wide segment. Otherwise it is taken as the
         // second digit, prefixed by min[0], and the caret moves two places inside a wider segment
         // or on to the next segment. Example: if max started with 5 and 7 were typed, the result
         // would be min[0] followed by 7.
         if( offset == 0 )
         {
            if( key >= minDigit && key <= maxDigit )
            {
               this.selectionStart = index + 1;
               this.selectionEnd = index + 2;
               return "" + key;
            }
            if( length == 1 )
            {
               return "";
            }
            if( length > 2 )
            {
               this.selectionStart = index + 2;
               this.selectionEnd = index + 3;
            }
            else
            {
               moveCursor( index, range );
            }
            // a digit too high for the first position is prefixed
            return "" + min.charAt( 0 ) + key;
         }
         // On later positions, the digits already in the buffer from the segment start up to
         // index, plus the key, are padded by StringUtils.pad to the segment length and must not
         // exceed max read as a number. A parse failure lands in the catch and rejects the key.
         if( Integer.parseInt( StringUtils.pad( this.buffer.value.substring( index - offset, index ) + key, length, "" ) ) > Integer.parseInt( max ) )
         {
            return "";
         }
         // Inside the segment the caret moves one place; on its last position moveCursor selects
         // the next segment.
         if( offset + 1 < length )
         {
            this.selectionStart = index + 1;
            this.selectionEnd = index + 2;
         }
         else
         {
            moveCursor( index, range );
         }
         return "" + key;
      }
      catch( Exception ex )
      {
         return "";
      }
   }

   /**
    * Applies one edit to the field. Non-empty text is treated as a single keystroke: only its
    * first character is checked by formatCharAt. The result either restores the control's
    * selection (rejected), only moves the caret (separator), or is written over the selection,
    * after which date and time are reparsed and the control gets the new internal value. Empty
    * text clears the selected range the same way. Returns the buffer value, or empty text when
    * anything throws, for instance when source is not a DateTimeMaskEditor.
    */
   @Override
   public String applyInput( DisplayField control, String text, int selectionStart, int selectionEnd, TextInputState source )
   {
      try
      {
         if( !text.equals( "" ) )
         {
            // The selection collapses to its start before formatCharAt, which overwrites it with
            // the caret for the next key; the original selectionEnd is still used when writing
            // into the buffer.
            this.selectionStart = selectionStart;
            this.selectionEnd = selectionStart;

            String current = formatCharAt( text.charAt( 0 ), selectionStart );
            if( current.equals( "" ) )
            {
               this.selectionStart = control.getDebutSelection();
               this.selectionEnd = control.getFinSelection();
            }
            else if( !current.equals( LABELS[17] ) )
            {
               this.buffer.fillMaskRange( selectionStart, selectionEnd, current );
               // Date fields parse the time only when they also carry one; time-only fields parse
               // just the time.
               if( this.hasDate )
               {
                  this.date = parseDate( this.buffer.value );
                  if( this.hasTime )
                  {
                     this.time = parseTime( this.buffer.value );
                  }
               }
               else
               {
                  this.time = parseTime( this.buffer.value );
               }
               this.control.modifValeurInterne( formatValue( true, (DateTimeMaskEditor)source ) );
            }
         }
         else
         {
            this.buffer.fillMaskRange( selectionStart, selectionEnd, text );
            if( this.hasDate )
            {
               this.date = parseDate( this.buffer.value );
               if( this.hasTime )
               {
                  this.time = parseTime( this.buffer.value );
               }
            }
            else
            {
               this.time = parseTime( this.buffer.value );
            }
            this.control.modifValeurInterne( formatValue( true, (DateTimeMaskEditor)source ) );

            // After a deletion the caret follows the position the buffer reports.
            this.selectionStart = this.buffer.position;
            this.selectionEnd = this.buffer.position;
         }
      }
      catch( Exception ex )
      {
         return "";
      }
      return this.buffer.value;
   }

   /**
    * Produces text describing how far the edited date and time are from the current moment. The
    * date and time strings are joined and loaded into state.endDate. When endDate.b() holds,
    * counters in state are computed, a label index is chosen from them, and the unit placeholders
    * inside that label are replaced while the matching counters are recomputed. When b() does not
    * hold, or the label is empty, the joined string itself is returned.
    */
   public final String formatRelative( DateDifferenceCalculator state )
   {
      StringBuilder builder = new StringBuilder();
      String suffix = "";

      builder.append( ( this.hasDate && this.date != null ) ? this.date.getString() : "" );
      builder.append( ( this.hasTime && this.time != null ) ? this.time.getString() : "" );

      String text = builder.toString();

      if( state.endDate == null )
      {
         state.endDate = new WDDateHeure( text );
      }
      else
      {
         state.endDate.setValeur( text );
      }
      if( state.endDate.b() )
      {
         // The first call builds startDate with the no-argument constructor. Later calls refresh
         // it from new Date() formatted by ValueConverter, so repeated renders follow the clock.
         if( state.startDate == null )
         {
            state.startDate = new WDDateHeure();
         }
         else
         {
            state.startDate.setValeur( ValueConverter.formatDateTime( new Date() ) );
         }
         // inclusive first records the sign of the comparison from d(); further down it is reused
         // for plurality.
         state.inclusive = ( state.startDate.d( state.endDate ) > 0.0 );

         state.years = Math.abs( state.startDate.e() - state.endDate.e() );

         int endDayNumber = state.endDate.g();
         int startDayNumber = state.startDate.g();

         state.days = Math.abs( endDayNumber - startDayNumber );

         // No day gap and text of at most 8 characters select label 23 directly, skipping every
         // other counter.
         if( state.days == 0 && text.length() <= 8 )
         {
            text = state.getLabel( 23 );
         }
         else
         {
            // e()*12 + i() turns each pair into one running count, so a step of 1 in e() weighs as
            // 12 steps of i(), and months is the distance between the two counts.
            state.months = Math.abs( ( state.startDate.e() * 12 + state.startDate.i() ) - ( state.endDate.e() * 12 + state.endDate.i() ) );
            int endWeekday = state.endDate.n();
            int startWeekday = state.startDate.n();
            // Each day number is moved back to the start of its n() cycle (n() of 1 means it is
            // already there) before the difference is divided by 7. Example: end day 20 with n() 3
            // becomes 18, start day 10 with n() 1 stays 10, and |18 - 10| / 7 gives 1.
            state.weeks = Math.abs( ( endWeekday != 1 ? endDayNumber - endWeekday + 1 : endDayNumber ) - ( startWeekday != 1 ? startDayNumber - startWeekday + 1 : startDayNumber ) ) / 7;

            state.duree = ValueConverter.parseDuration( DateLabels.formatDuration( state.endDate, state.startDate ), DateDifferenceCalculator.labels[8] );
            // The absolute getDuree() of the duration divided by 1000 gives totalSeconds; integer
            // division by 60 then gives minutes, and again by 60 hours.
            state.totalSeconds = Math.abs( state.duree.getDuree() ) / 1000L;
            long seconds = state.totalSeconds;
            state.totalMinutes = seconds / 60L;
            long minutes = state.totalMinutes;
            state.totalHours = minutes / 60L;

            // Picks a label index. The branches are tested in order, so a gap of exactly one day
            // wins over the smaller-unit tests. Each case has one index when inclusive holds (0 to
            // 10) and another otherwise (12 to 22), while a zero-second gap selects 11 either way.
            // Example: a three-day gap inside the same week gives 6 or 16.
            int dayGap = state.days;
            int mode;
            if( dayGap == 1 )
            {
               mode = state.inclusive ? 7 : 15;
            }
            else if( seconds == 0L )
            {
               mode = 11;
            }
            else if( seconds < 60L )
            {
               mode = state.inclusive ? 10 : 12;
            }
            else if( minutes < 60L )
            {
               mode = state.inclusive ? 9 : 13;
            }
            else if( state.totalHours < 24L )
            {
               mode = state.inclusive ? 8 : 14;
            }
            else if( dayGap > 1 && state.weeks == 0 )
            {
               mode = state.inclusive ? 6 : 16;
            }
            else if( state.weeks == 1 )
            {
               mode = state.inclusive ? 5 : 17;
            }
            else if( state.weeks > 1 && state.months == 0 )
            {
               mode = state.inclusive ? 4 : 18;
            }
            else
            {
               mode = state.months == 1 ? ( state.inclusive ? 3 : 19 )
                     : state.months > 1 && state.years == 0 ? ( state.inclusive ? 2 : 20 )
                     : state.years == 1 ? ( state.inclusive ? 1 : 21 ) : ( state.inclusive ? 0 : 22 );
            }
            String msg = state.getLabel( mode );

            // An empty label leaves text as the joined date-time string.
            if( !StringUtils.isEmpty( msg ) )
            {
               boolean growing;

               // Labels with neither the minute label nor the year suffix go through the branches
               // below. Each replaces the placeholders it finds with entries of
               // DateDifferenceCalculator.labels and recomputes only the counters that label
               // shows.
               if( msg.indexOf( DateDifferenceCalculator.minuteLabel ) < 0 && msg.indexOf( DateDifferenceCalculator.yearSuffix ) < 0 )
               {
                  // Year-label case: when the plural suffix is also present, computeMonthGap gives
                  // a day count that is split into whole weeks and leftover days, e.g. 17 becomes
                  // 2 weeks and 3 days.
                  if( msg.indexOf( DateDifferenceCalculator.yearLabel ) >= 0 )
                  {
                     msg = StringUtils.replace( msg, DateDifferenceCalculator.yearLabel, DateDifferenceCalculator.labels[6] );
                     if( msg.indexOf( DateDifferenceCalculator.pluralSuffix ) >= 0 )
                     {
                        msg = StringUtils.replace( msg, DateDifferenceCalculator.pluralSuffix, DateDifferenceCalculator.labels[0] );
                        state.reset();
                        int gap = state.computeMonthGap();
                        state.weeks = gap / 7;
                        state.days = gap - state.weeks * 7;
                     }
                     growing = state.months >= 2;
                  }
                  else if( msg.indexOf( DateDifferenceCalculator.pluralSuffix ) >= 0 )
                  {
                     // Plural suffix with day or week placeholders: the day gap is split into
                     // weeks and days, so 10 becomes 1 week and 3 days.
                     msg = StringUtils.replace( msg, DateDifferenceCalculator.pluralSuffix, DateDifferenceCalculator.labels[0] );
                     if( msg.indexOf( DateDifferenceCalculator.dayLabel ) >= 0 || msg.indexOf( DateDifferenceCalculator.weekLabel ) >= 0 )
                     {
                        msg = StringUtils.replace( StringUtils.replace( msg, DateDifferenceCalculator.dayLabel, DateDifferenceCalculator.labels[1] ),
                                                   DateDifferenceCalculator.weekLabel, DateDifferenceCalculator.labels[1] );
                        int gap = state.days;
                        state.reset();
                        state.weeks = gap / 7;
                        state.days = gap - state.weeks * 7;
                     }
                     growing = state.weeks >= 2;
                  }
                  else if( msg.indexOf( DateDifferenceCalculator.dayLabel ) < 0 && msg.indexOf( DateDifferenceCalculator.weekLabel ) < 0 )
                  {
                     // Month placeholder: hours come from b() times 24 plus j() of the duration,
                     // and minutes from i(), all as absolute values.
                     if( msg.indexOf( DateDifferenceCalculator.monthLabel ) >= 0 )
                     {
                        msg = StringUtils.replace( msg, DateDifferenceCalculator.monthLabel, DateDifferenceCalculator.labels[4] );
                        if( msg.indexOf( DateDifferenceCalculator.hourLabel ) >= 0 )
                        {
                           msg = StringUtils.replace( msg, DateDifferenceCalculator.hourLabel, DateDifferenceCalculator.labels[3] );
                        }
                        state.reset();
                        int hourPart = Math.abs( state.duree.j() );
                        state.totalHours = Math.abs( state.duree.b() ) * 24 + hourPart;
                        state.totalMinutes = Math.abs( state.duree.i() );
                        growing = state.totalHours >= 2L;
                     }
                     else if( msg.indexOf( DateDifferenceCalculator.hourLabel ) >= 0 )
                     {
                        // Hour placeholders rely on computeDurations for the counters; growing
                        // then tests the minute count, and the branch below tests the second
                        // count.
                        msg = StringUtils.replace( msg, DateDifferenceCalculator.hourLabel, DateDifferenceCalculator.labels[3] );
                        if( msg.indexOf( DateDifferenceCalculator.secondLabel ) >= 0 )
                        {
                           msg = StringUtils.replace( msg, DateDifferenceCalculator.secondLabel, DateDifferenceCalculator.labels[2] );
                        }
                        state.computeDurations();
                        growing = state.totalMinutes >= 2L;
                     }
                     else
                     {
                        msg = msg.indexOf( DateDifferenceCalculator.secondLabel ) >= 0
                              ? StringUtils.replace( msg, DateDifferenceCalculator.secondLabel, DateDifferenceCalculator.labels[2] ) : msg;
                        state.computeDurations();
                        growing = state.totalSeconds >= 2L;
                     }
                  }
                  else
                  {
                     // Day or week placeholders without the plural suffix keep the day gap and
                     // take hours from j() of the duration.
                     msg = StringUtils.replace( StringUtils.replace( msg, DateDifferenceCalculator.dayLabel, DateDifferenceCalculator.labels[1] ),
                                                DateDifferenceCalculator.weekLabel, DateDifferenceCalculator.labels[1] );
                     if( msg.indexOf( DateDifferenceCalculator.monthLabel ) >= 0 )
                     {
                        msg = StringUtils.replace( msg, DateDifferenceCalculator.monthLabel, DateDifferenceCalculator.labels[4] );
                     }
                     int days = state.days;
                     state.reset();
                     state.days = days;
                     state.totalHours = Math.abs( state.duree.j() );
                     growing = state.days >= 2;
                  }
               }
               else
               {
                  // Labels with the minute label or the year suffix: both are replaced by
                  // labels[5], and a year label additionally triggers the check below on whether
                  // the whole e() gap counts.
                  msg = StringUtils.replace( StringUtils.replace( msg, DateDifferenceCalculator.minuteLabel, DateDifferenceCalculator.labels[5] ),
                                             DateDifferenceCalculator.yearSuffix, DateDifferenceCalculator.labels[5] );

                  if( msg.indexOf( DateDifferenceCalculator.yearLabel ) >= 0 )
                  {
                     msg = StringUtils.replace( msg, DateDifferenceCalculator.yearLabel, DateDifferenceCalculator.labels[6] );

                     state.reset();
                     int years = state.years;
                     state.reset();
                     int gap;
                     // With a non-zero e() gap, i() and d() of both dates decide whether the last
                     // year counts. When it does not, years drops by one and the remainder goes to
                     // months, or to computeMonthGap days when no year is left. Example for the
                     // inclusive branch: start i() 3 and end i() 5 give |1 - 3| + (12 - 5 + 1) =
                     // 10 months.
                     if( years != 0 )
                     {
                        if( state.inclusive )
                        {
                           if( ( state.endDate.i() != state.startDate.i() || state.endDate.d() > state.startDate.d() )
                                 && state.endDate.i() >= state.startDate.i() )
                           {
                              years--;
                              state.years = years;
                              if( state.years == 0 )
                              {
                                 gap = state.computeMonthGap();
                              }
                              else
                              {
                                 state.months = Math.abs( 1 - state.startDate.i() ) + ( 12 - state.endDate.i() + 1 );
                                 gap = 0;
                              }
                           }
                           else
                           {
                              state.years = years;
                              state.months = Math.abs( state.endDate.i() - state.startDate.i() );
                              gap = 0;
                           }
                        }
                        else if( ( state.endDate.i() != state.startDate.i() || state.endDate.d() < state.startDate.d() )
                              && state.endDate.i() <= state.startDate.i() )
                        {
                           years--;
                           state.years = years;
                           if( state.years == 0 )
                           {
                              gap = state.computeMonthGap();
                           }
                           else
                           {
                              state.months = Math.abs( state.startDate.i() - 12 ) + state.endDate.i();
                              gap = 0;
                           }
                        }
                        else
                        {
                           state.years = years;
                           state.months = Math.abs( state.endDate.i() - state.startDate.i() );
                           gap = 0;
                        }
                     }
                     else
                     {
                        state.years = 0;
                        gap = state.computeMonthGap();
                     }
                     if( state.years == 0 )
                     {
                        state.weeks = gap / 7;
                        state.days = gap - state.weeks * 7;
                     }
                  }
                  growing = state.years >= 2;
               }
               // From here inclusive means the displayed count is 2 or more. It decides whether
               // the labels[7] placeholder becomes empty or suffix before StringUtils.stripAll
               // runs on the text.
               state.inclusive = growing;
               text = StringUtils.stripAll( msg.indexOf( DateDifferenceCalculator.labels[7] ) > 0
                     ? StringUtils.replace( msg, DateDifferenceCalculator.labels[7], state.inclusive ? "" : suffix ) : msg, new String[] {} );
            }
         }
      }
      return text;
   }

   /**
    * Renders the display text for the current date and time using the format in text, or
    * source.text when a source is given, and refills a mask with the digit parts as a side effect.
    * Two strings grow in parallel. result receives names, single-digit forms and literals, while
    * maskText receives only what fills editable segments, so each token here must produce exactly
    * what the matching segment from setFormat holds.
    */
   public String formatFrom( DateTimeMaskEditor source )
   {
      if( source != null )
      {
         DateDifferenceCalculator state = source.relativeState;
         // With a source, the editor first renders for itself without one, which refills its own
         // buffer. When the source carries relativeState, its relative text replaces that
         // rendering.
         formatFrom( null );
         if( state != null )
         {
            return formatRelative( source.relativeState );
         }
      }
      if( this.relativeState != null )
      {
         return formatRelative( this.relativeState );
      }
      // Date fields without a date, and time-only fields without a time, clear the whole buffer
      // value and show nothing.
      if( this.hasDate && this.date == null )
      {
         if( this.buffer != null )
         {
            this.buffer.fillMaskRange( 0, this.buffer.value.length(), "" );
         }
         return "";
      }
      if( !this.hasDate && this.time == null )
      {
         if( this.buffer != null )
         {
            this.buffer.fillMaskRange( 0, this.buffer.value.length(), "" );
         }
         return "";
      }

      StringBuffer result = new StringBuffer();
      StringBuffer maskText = new StringBuffer();

      String text = source != null ? source.text : this.text;

      String upperCaseText = text.toUpperCase();

      StringCharacterIterator iter = new StringCharacterIterator( text );
      char currChar = iter.first();
      // Tokens are matched at the current index. setIndex moves to the token's last character,
      // because iter.next at the end of the loop moves one more. Example: a four-character token
      // starting at 5 sets the index to 8, and the next read starts at 9.
      while( iter.getIndex() < iter.getEndIndex() )
      {
         switch( currChar )
         {
            case 'A':
               // Marker token, only where time parts are allowed. An unset time shows '__', a time
               // whose g() equals LABELS[4] or LABELS[5] shows that value, and any other value
               // shows LABELS[5].
               if( ( !this.hasDate || this.hasTime ) && text.indexOf( LABELS[4], iter.getIndex() ) == iter.getIndex() )
               {
                  if( this.time == null )
                  {
                     result.append( '_' );
                     result.append( '_' );
                  }
                  else if( this.time.g().equals( LABELS[4] ) )
                  {
                     result.append( LABELS[4] );
                     maskText.append( LABELS[4] );
                  }
                  else if( this.time.g().equals( LABELS[5] ) )
                  {
                     result.append( LABELS[5] );
                     maskText.append( LABELS[5] );
                  }
                  else
                  {
                     result.append( LABELS[5] );
                     maskText.append( LABELS[5] );
                  }
                  iter.setIndex( iter.getIndex() + 1 );
               }
               else if( this.hasDate )
               {
                  // In date fields A may begin a four-character year token showing u(), or a
                  // two-character one showing characters 2 and 3 of u().
                  if( text.indexOf( LABELS[62], iter.getIndex() ) == iter.getIndex() )
                  {
                     result.append( this.date.u() );
                     maskText.append( this.date.u() );
                     iter.setIndex( iter.getIndex() + 3 );
                  }
                  else if( text.indexOf( LABELS[54], iter.getIndex() ) == iter.getIndex() )
                  {
                     result.append( this.date.u().substring( 2, 4 ) );
                     maskText.append( this.date.u().substring( 2, 4 ) );
                     iter.setIndex( iter.getIndex() + 1 );
                  }
                  else
                  {
                     result.append( 'A' );
                  }
               }
               else
               {
                  // Time-only field with a lone A: the display keeps the letter while the mask
                  // gets LABELS[4].
                  result.append( 'A' );
                  maskText.append( LABELS[4] );
               }
               break;
            case 'H':
               if( !this.hasDate || this.hasTime )
               {
                  // The two-character hour token shows d() in full, or '__' while a date-time
                  // field has no time yet.
                  if( text.indexOf( LABELS[45], iter.getIndex() ) == iter.getIndex() )
                  {
                     if( this.hasTime && this.time == null )
                     {
                        result.append( '_' );
                        result.append( '_' );
                     }
                     else
                     {
                        result.append( this.time.d() );
                        maskText.append( this.time.d() );
                     }
                     iter.setIndex( iter.getIndex() + 1 );
                  }
                  else if( this.hasTime && this.time == null )
                  {
                     result.append( '_' );
                  }
                  else
                  {
                     // A single-letter hour drops the leading digit below 10, e.g. a d() of 07
                     // shows 7, but the mask still receives both digits to fill its two positions.
                     if( Integer.parseInt( this.time.d() ) < 10 )
                     {
                        result.append( this.time.d().charAt( 1 ) );
                     }
                     else
                     {
                        result.append( this.time.d() );
                     }
                     maskText.append( this.time.d() );
                  }
               }
               else
               {
                  result.append( 'H' );
               }
               break;
            // Fraction tokens: the three-character one shows q(), and the two-character one the
            // first two characters of q(), with underscores while a date-time field has no time.
            // Date-only fields keep the letter.
            case 'C':
               if( this.hasDate && !this.hasTime )
               {
                  result.append( 'C' );
               }
               else if( text.indexOf( LABELS[59], iter.getIndex() ) == iter.getIndex() )
               {
                  if( this.hasTime && this.time == null )
                  {
                     result.append( '_' );
                     result.append( '_' );
                     result.append( '_' );
                  }
                  else
                  {
                     result.append( this.time.q() );
                     maskText.append( this.time.q() );
                  }
                  iter.setIndex( iter.getIndex() + 2 );
               }
               else if( text.indexOf( LABELS[57], iter.getIndex() ) == iter.getIndex() )
               {
                  if( this.hasTime && this.time == null )
                  {
                     result.append( '_' );
                     result.append( '_' );
                  }
                  else
                  {
                     result.append( this.time.q().substring( 0, 2 ) );
                     maskText.append( this.time.q().substring( 0, 2 ) );
                  }
                  iter.setIndex( iter.getIndex() + 1 );
               }
               else
               {
                  result.append( 'C' );
               }
               break;
            case 'S':
               // S is filled only for the two-character LABELS[46] token in fields with a time
               // part; otherwise the letter is copied.
               if( this.hasDate && !this.hasTime || text.indexOf( LABELS[46], iter.getIndex() ) != iter.getIndex() )
               {
                  result.append( 'S' );
               }
               else
               {
                  if( this.hasTime && this.time == null )
                  {
                     result.append( '_' );
                     result.append( '_' );
                  }
                  else
                  {
                     result.append( this.time.b() );
                     maskText.append( this.time.b() );
                  }
                  iter.setIndex( iter.getIndex() + 1 );
               }
               break;
            // Year tokens starting with Y mirror the A forms: four characters show u() in full,
            // two characters show its characters 2 and 3.
            case 'Y':
               if( this.hasDate && text.indexOf( LABELS[63], iter.getIndex() ) == iter.getIndex() )
               {
                  result.append( this.date.u() );
                  maskText.append( this.date.u() );
                  iter.setIndex( iter.getIndex() + 3 );
               }
               else if( this.hasDate && text.indexOf( LABELS[42], iter.getIndex() ) == iter.getIndex() )
               {
                  result.append( this.date.u().substring( 2, 4 ) );
                  maskText.append( this.date.u().substring( 2, 4 ) );
                  iter.setIndex( iter.getIndex() + 1 );
               }
               else
               {
                  result.append( 'Y' );
               }
               break;
            case 'd':
            case 'D':
               // Day tokens, longest first. Three-character name forms (capitalised, upper-case or
               // as returned) and two-character abbreviations go only to the display, because
               // their segments have no positions, while the numeric forms also feed the mask. The
               // single-letter form drops the leading digit below 10.
               if( this.hasDate )
               {
                  if( text.indexOf( LABELS[44], iter.getIndex() ) == iter.getIndex() )
                  {
                     result.append( StringUtils.capitalize( this.date.t() ) );
                     iter.setIndex( iter.getIndex() + 3 );
                  }
                  else if( text.indexOf( LABELS[37], iter.getIndex() ) == iter.getIndex() )
                  {
                     result.append( this.date.t().toUpperCase() );
                     iter.setIndex( iter.getIndex() + 3 );
                  }
                  else if( upperCaseText.indexOf( LABELS[50], iter.getIndex() ) == iter.getIndex() )
                  {
                     result.append( this.date.t() );
                     iter.setIndex( iter.getIndex() + 3 );
                  }
                  else if( text.indexOf( LABELS[39], iter.getIndex() ) == iter.getIndex() )
                  {
                     result.append( StringUtils.capitalize( this.date.h0() ) );
                     iter.setIndex( iter.getIndex() + 2 );
                  }
                  else if( text.indexOf( LABELS[49], iter.getIndex() ) == iter.getIndex() )
                  {
                     result.append( this.date.h0().toUpperCase() );
                     iter.setIndex( iter.getIndex() + 2 );
                  }
                  else if( upperCaseText.indexOf( LABELS[36], iter.getIndex() ) == iter.getIndex() )
                  {
                     result.append( this.date.h0() );
                     iter.setIndex( iter.getIndex() + 2 );
                  }
                  else if( text.indexOf( LABELS[40], iter.getIndex() ) == iter.getIndex() )
                  {
                     result.append( this.date.e() );
                     maskText.append( this.date.e() );
                     iter.setIndex( iter.getIndex() + 1 );
                  }
                  else if( text.indexOf( "", iter.getIndex() ) == iter.getIndex() )
                  {
                     if( Integer.parseInt( this.date.e() ) < 10 )
                     {
                        result.append( this.date.e().charAt( 1 ) );
                     }
                     else
                     {
                        result.append( this.date.e() );
                     }
                     maskText.append( this.date.e() );
                  }
                  else
                  {
                     result.append( currChar );
                  }
               }
               else
               {
                  result.append( currChar );
               }
               break;
            case 'J':
            case 'j':
               // Same token order as the D case, except that abbreviations lose a trailing '.'.
               if( this.hasDate )
               {
                  if( text.indexOf( LABELS[53], iter.getIndex() ) == iter.getIndex() )
                  {
                     result.append( StringUtils.capitalize( this.date.t() ) );
                     iter.setIndex( iter.getIndex() + 3 );
                  }
                  else if( text.indexOf( LABELS[43], iter.getIndex() ) == iter.getIndex() )
                  {
                     result.append( this.date.t().toUpperCase() );
                     iter.setIndex( iter.getIndex() + 3 );
                  }
                  else if( upperCaseText.indexOf( LABELS[55], iter.getIndex() ) == iter.getIndex() )
                  {
                     result.append( this.date.t() );
                     iter.setIndex( iter.getIndex() + 3 );
                  }
                  else if( text.indexOf( LABELS[58], iter.getIndex() ) == iter.getIndex() )
                  {
                     String day = StringUtils.capitalize( this.date.h0() );
                     // A trailing dot is removed, so "Abc." shows as "Abc".
                     if( day.indexOf( '.' ) == day.length() - 1 )
                     {
                        day = day.substring( 0, day.length() - 1 );
                     }
                     result.append( day );
                     iter.setIndex( iter.getIndex() + 2 );
                  }
                  else if( text.indexOf( LABELS[56], iter.getIndex() ) == iter.getIndex() )
                  {
                     String day = this.date.h0().toUpperCase();
                     if( day.indexOf( '.' ) == day.length() - 1 )
                     {
                        day = day.substring( 0, day.length() - 1 );
                     }
                     result.append( day );
                     iter.setIndex( iter.getIndex() + 2 );
                  }
                  else if( upperCaseText.indexOf( LABELS[60], iter.getIndex() ) == iter.getIndex() )
                  {
                     String day = this.date.h0();
                     if( day.indexOf( '.' ) == day.length() - 1 )
                     {
                        day = day.substring( 0, day.length() - 1 );
                     }
                     result.append( day );
                     iter.setIndex( iter.getIndex() + 2 );
                  }
                  else if( text.indexOf( LABELS[47], iter.getIndex() ) == iter.getIndex() )
                  {
                     result.append( this.date.e() );
                     maskText.append( this.date.e() );
                     iter.setIndex( iter.getIndex() + 1 );
                  }
                  else if( text.indexOf( "", iter.getIndex() ) == iter.getIndex() )
                  {
                     if( Integer.parseInt( this.date.e() ) < 10 )
                     {
                        result.append( this.date.e().charAt( 1 ) );
                     }
                     else
                     {
                        result.append( this.date.e() );
                     }
                     maskText.append( this.date.e() );
                  }
                  else
                  {
                     result.append( currChar );
                  }
               }
               else
               {
                  result.append( currChar );
               }
               break;
            case 'M':
            case 'm':
               // Month tokens in date fields: name forms show x() or n() and write the i0() digits
               // to the mask only when ampmMarkerInFormat is false, matching the zero-width
               // segment setFormat creates when it is true. LABELS[19] shows t() of the time and
               // counts only when the field has a time part.
               if( this.hasDate )
               {
                  if( text.indexOf( LABELS[38], iter.getIndex() ) == iter.getIndex() )
                  {
                     result.append( StringUtils.capitalize( this.date.x() ) );
                     if( !this.ampmMarkerInFormat )
                     {
                        maskText.append( this.date.i0() );
                     }
                     iter.setIndex( iter.getIndex() + 3 );
                  }
                  else if( text.indexOf( LABELS[51], iter.getIndex() ) == iter.getIndex() )
                  {
                     result.append( this.date.x().toUpperCase() );
                     if( !this.ampmMarkerInFormat )
                     {
                        maskText.append( this.date.i0() );
                     }
                     iter.setIndex( iter.getIndex() + 3 );
                  }
                  else if( upperCaseText.indexOf( LABELS[41], iter.getIndex() ) == iter.getIndex() )
                  {
                     result.append( this.date.x() );
                     if( !this.ampmMarkerInFormat )
                     {
                        maskText.append( this.date.i0() );
                     }
                     iter.setIndex( iter.getIndex() + 3 );
                  }
                  else if( text.indexOf( LABELS[48], iter.getIndex() ) == iter.getIndex() )
                  {
                     String name = StringUtils.capitalize( this.date.n() );
                     if( name.indexOf( '.' ) == name.length() - 1 )
                     {
                        name = name.substring( 0, name.length() - 1 );
                     }
                     result.append( name );
                     if( !this.ampmMarkerInFormat )
                     {
                        maskText.append( this.date.i0() );
                     }
                     iter.setIndex( iter.getIndex() + 2 );
                  }
                  else if( text.indexOf( LABELS[52], iter.getIndex() ) == iter.getIndex() )
                  {
                     String name = this.date.n().toUpperCase();
                     if( name.indexOf( '.' ) == name.length() - 1 )
                     {
                        name = name.substring( 0, name.length() - 1 );
                     }
                     result.append( name );
                     if( !this.ampmMarkerInFormat )
                     {
                        maskText.append( this.date.i0() );
                     }
                     iter.setIndex( iter.getIndex() + 2 );
                  }
                  else if( upperCaseText.indexOf( LABELS[61], iter.getIndex() ) == iter.getIndex() )
                  {
                     String name = this.date.n();
                     if( name.indexOf( '.' ) == name.length() - 1 )
                     {
                        name = name.substring( 0, name.length() - 1 );
                     }
                     result.append( name );
                     if( !this.ampmMarkerInFormat )
                     {
                        maskText.append( this.date.i0() );
                     }
                     iter.setIndex( iter.getIndex() + 2 );
                  }
                  else if( text.indexOf( LABELS[20], iter.getIndex() ) == iter.getIndex() )
                  {
                     result.append( this.date.i0() );
                     maskText.append( this.date.i0() );
                     iter.setIndex( iter.getIndex() + 1 );
                  }
                  else if( text.indexOf( LABELS[19], iter.getIndex() ) == iter.getIndex() && this.hasTime )
                  {
                     if( this.time == null )
                     {
                        result.append( '_' );
                        result.append( '_' );
                     }
                     else
                     {
                        result.append( this.time.t() );
                        maskText.append( this.time.t() );
                     }
                     iter.setIndex( iter.getIndex() + 1 );
                  }
                  else if( text.indexOf( "", iter.getIndex() ) == iter.getIndex() )
                  {
                     if( Integer.parseInt( this.date.i0() ) < 10 )
                     {
                        result.append( this.date.i0().charAt( 1 ) );
                     }
                     else
                     {
                        result.append( this.date.i0() );
                     }
                     maskText.append( this.date.i0() );
                  }
                  else
                  {
                     result.append( currChar );
                  }
               }
               else if( upperCaseText.indexOf( LABELS[20], iter.getIndex() ) == iter.getIndex() )
               {
                  // In a time-only field this token, compared against the upper-cased text, shows
                  // t() of the time.
                  result.append( this.time.t() );
                  maskText.append( this.time.t() );
                  iter.setIndex( iter.getIndex() + 1 );
               }
               else
               {
                  result.append( currChar );
               }
               break;
            default:
               result.append( currChar );
               break;
         }

         currChar = iter.next();
      }

      MaskedTemplate target;
      // The source's buffer takes precedence; this editor's buffer is used when there is no source
      // or the source has no buffer.
      if( source != null && ( target = source.buffer ) != null || ( target = this.buffer ) != null )
      {
         target.fillMask( maskText.toString() );
      }
      return result.toString();
   }

   /**
    * Builds the internal value string handed to the control, laid out according to mode. Date
    * fields without a date, and time-only fields without a time, give empty text. When
    * alwaysHasTime is true, each time part the format has no segment for, judged by maxTimeType,
    * is written as LABELS[0] (LABELS[10] for the three-digit fraction) instead of the stored
    * value. A relative display turns that off.
    */
   public final String formatValue( boolean alwaysHasTime, DateTimeMaskEditor source )
   {
      int maxTimeType = this.maxTimeType;

      // A different source lends its maxTimeType unless it shows relative text, which disables
      // padding instead.
      if( source != null && source != this )
      {
         if( source.relativeState == null )
         {
            maxTimeType = source.maxTimeType;
         }
         else
         {
            alwaysHasTime = false;
         }
      }
      else if( this.relativeState != null )
      {
         alwaysHasTime = false;
      }
      String heureStr = "";

      StringBuffer result = new StringBuffer( "" );

      if( this.hasDate && this.date == null )
      {
         return "";
      }
      if( !this.hasDate && this.time == null )
      {
         return "";
      }

      // heureStr turns a twelve-hour value back into a 24-hour count. With marker LABELS[5], hours
      // below 12 gain 12, so 03 becomes 15; with LABELS[4], an hour of 12 becomes LABELS[0]. A
      // parse failure keeps d() unchanged.
      if( this.time != null )
      {
         heureStr = this.time.d();

         try
         {
            if( this.time.g().equals( LABELS[5] ) )
            {
               int hour = Integer.parseInt( this.time.d() );
               if( hour < 12 )
               {
                  heureStr = "" + ( hour + 12 );
               }
            }
            else if( this.time.g().equals( LABELS[4] ) && Integer.parseInt( this.time.d() ) == 12 )
            {
               heureStr = LABELS[0];
            }
         }
         catch( Exception exc )
         {}
      }

      switch( this.mode )
      {
         // Mode 0 stores the mask text as typed, underscores included.
         case 0:
            result.append( this.buffer.value );
            break;
         // Modes 1 to 7 and 13 differ only in the order of u(), i0() and e(), whether u() is cut
         // to its characters 2 and 3, and whether '-' separates the parts.
         case 1:
            result.append( this.date.u() );
            result.append( this.date.i0() );
            result.append( this.date.e() );
            break;
         case 2:
            result.append( this.date.u().substring( 2, 4 ) );
            result.append( this.date.i0() );
            result.append( this.date.e() );
            break;
         case 3:
            result.append( this.date.u() );
            result.append( '-' );
            result.append( this.date.i0() );
            result.append( '-' );
            result.append( this.date.e() );
            break;
         case 4:
            result.append( this.date.e() );
            result.append( this.date.i0() );
            result.append( this.date.u() );
            break;
         case 5:
            result.append( this.date.e() );
            result.append( this.date.i0() );
            result.append( this.date.u().substring( 2, 4 ) );
            break;
         case 6:
            result.append( this.date.i0() );
            result.append( this.date.e() );
            result.append( this.date.u() );
            break;
         case 7:
            result.append( this.date.i0() );
            result.append( this.date.e() );
            result.append( this.date.u().substring( 2, 4 ) );
            break;
         // Date-time modes append the time after the date; with no time, LABELS[9] stands in for
         // it. Mode 14 adds the three-digit fraction, padded when maxTimeType is below 17.
         case 8:
         case 14:
            result.append( this.date.u() );
            result.append( this.date.i0() );
            result.append( this.date.e() );
            if( this.time == null )
            {
               result.append( LABELS[9] );
               break;
            }
            result.append( heureStr );
            // maxTimeType below 12 means the format has no type 12 segment, so with padding
            // requested LABELS[0] replaces t().
            if( maxTimeType < 12 && alwaysHasTime )
            {
               result.append( LABELS[0] );
            }
            else
            {
               result.append( this.time.t() );
            }
            if( maxTimeType < 13 && alwaysHasTime )
            {
               result.append( LABELS[0] );
            }
            else
            {
               result.append( this.time.b() );
            }
            if( this.mode == 14 )
            {
               if( maxTimeType < 17 && alwaysHasTime )
               {
                  result.append( LABELS[10] );
               }
               else
               {
                  result.append( this.time.q() );
               }
            }
            break;
         // Time modes: 9 stores the hour and t(), 10 adds b(), 11 adds the first two characters of
         // q(), and 12 separates hour, t() and b() with ':'.
         case 9:
            result.append( heureStr );
            if( maxTimeType < 12 && alwaysHasTime )
            {
               result.append( LABELS[0] );
            }
            else
            {
               result.append( this.time.t() );
            }
            break;
         case 10:
            result.append( heureStr );
            if( maxTimeType < 12 && alwaysHasTime )
            {
               result.append( LABELS[0] );
            }
            else
            {
               result.append( this.time.t() );
            }
            if( maxTimeType < 13 && alwaysHasTime )
            {
               result.append( LABELS[0] );
            }
            else
            {
               result.append( this.time.b() );
            }
            break;
         case 11:
            result.append( heureStr );
            if( maxTimeType < 12 && alwaysHasTime )
            {
               result.append( LABELS[0] );
            }
            else
            {
               result.append( this.time.t() );
            }
            if( maxTimeType < 13 && alwaysHasTime )
            {
               result.append( LABELS[0] );
            }
            else
            {
               result.append( this.time.b() );
            }
            if( maxTimeType < 14 && alwaysHasTime )
            {
               result.append( LABELS[0] );
            }
            else
            {
               result.append( this.time.q().substring( 0, 2 ) );
            }
            break;
         case 12:
            result.append( heureStr );
            result.append( ':' );
            if( maxTimeType < 12 && alwaysHasTime )
            {
               result.append( LABELS[0] );
            }
            else
            {
               result.append( this.time.t() );
            }
            result.append( ':' );
            if( maxTimeType < 13 && alwaysHasTime )
            {
               result.append( LABELS[0] );
            }
            else
            {
               result.append( this.time.b() );
            }
            break;
         case 13:
            result.append( this.date.e() );
            result.append( '-' );
            result.append( this.date.i0() );
            result.append( '-' );
            result.append( this.date.u() );
            break;
         default:
            break;
      }

      return result.toString();
   }

   /**
    * Selects the next segment after the one just filled. Scanning starts at position increment and
    * takes the first non-null Range that is not previousRange, selecting all its positions; e.g. a
    * two-wide Range found at 5 selects 5 to 7. When none is left, transfererFocus is called on
    * platforms other than mobile if the control asks for automatic end of input. Otherwise the
    * caret is put previousRange's width past increment.
    */
   public final void moveCursor( int increment, Range previousRange )
   {
      int i;

      for( i = increment; i < this.segments.size(); i++ )
      {
         Range range = (Range)this.segments.get( i );

         if( ( range != null ) && ( range != previousRange ) )
         {
            this.selectionStart = i;
            this.selectionEnd = range.length + i;
            break;
         }
      }
      // The loop reached the end without a break, so no later segment exists.
      if( i == this.segments.size() )
      {
         if( ( DeviceUtils.getPlatform() != AppMode.MOBILE ) && ( this.control.isFinSaisieAutomatique() ) )
         {
            ( (Control)this.control ).transfererFocus();
         }
         else
         {
            int length = previousRange.length;
            this.selectionStart = increment + length;
            this.selectionEnd = increment + length;
         }
      }
   }

   /**
    * Records one token of the format: a null range stands for a literal character, anything else
    * for an editable segment. It updates maxDateType or maxTimeType and keeps firstIndex,
    * lastIndex and their template offsets around the editable span. It also stamps range.index
    * with the untrimmed list position, adds the Range once per position it covers and appends its
    * filler to templateBuffer.
    */
   public final void appendSegment( Range range, char format )
   {
      if( range != null )
      {
         int type = range.type;
         if( type != 17 )
         {
            switch( type )
            {
               case 0:
               case 1:
               case 2:
               case 3:
               case 4:
               case 5:
               case 6:
               case 7:
               case 8:
               case 9:
                  this.maxDateType = Math.max( this.maxDateType, type );
                  break;
               case 10:
               case 11:
               case 12:
               case 13:
               case 14:
                  this.maxTimeType = Math.max( this.maxTimeType, range.type );
                  break;
               default:
                  break;
            }
         }
         else
         {
            this.maxTimeType = Math.max( this.maxTimeType, range.type );
         }
      }

      // Literal characters add a null list entry so each literal position keeps a place in the
      // list.
      if( range == null )
      {
         this.segments.add( null );
         // mask characters of the template are escaped
         boolean escaped = format == '#' || format == '\'' || format == '*' || format == '?' || format == 'A' || format == 'H' || format == 'L'
               || format == 'U';
         if( escaped )
         {
            this.templateBuffer.append( "" );
         }
         this.templateBuffer.append( format );
         return;
      }

      switch( range.type )
      {
         // Type 0 adds four entries and the LABELS[12] filler, whatever range.length holds.
         case 0:
            if( this.firstIndex == -1 )
            {
               this.firstIndex = this.segments.size();
               this.firstOffset = this.templateBuffer.length();
            }
            // Example: a Range of width 2 appended when the list holds 6 entries gets index 6 and
            // moves lastIndex to 8.
            this.lastIndex = this.segments.size() + range.length;
            this.lastOffset = this.templateBuffer.length() + range.length;
            range.index = this.segments.size();
            this.segments.add( range );
            this.segments.add( range );
            this.segments.add( range );
            this.segments.add( range );
            this.templateBuffer.append( LABELS[12] );
            break;
         // These types add range.length list entries, one per position.
         case 1:
         case 4:
         case 8:
         case 10:
         case 12:
         case 13:
         case 14:
         case 17:
            if( this.firstIndex == -1 )
            {
               this.firstIndex = this.segments.size();
               this.firstOffset = this.templateBuffer.length();
            }
            this.lastIndex = this.segments.size() + range.length;
            this.lastOffset = this.templateBuffer.length() + range.length;
            range.index = this.segments.size();
            for( int i = 0; i < range.length; i++ )
            {
               this.segments.add( range );
               this.templateBuffer.append( "" );
            }
            break;
         // Types 5, 9 and 11 come from single-letter tokens and add two entries and the LABELS[13]
         // filler.
         case 5:
         case 9:
         case 11:
            if( this.firstIndex == -1 )
            {
               this.firstIndex = this.segments.size();
               this.firstOffset = this.templateBuffer.length();
            }
            this.lastIndex = this.segments.size() + range.length;
            this.lastOffset = this.templateBuffer.length() + range.length;
            range.index = this.segments.size();
            this.segments.add( range );
            this.segments.add( range );
            this.templateBuffer.append( LABELS[13] );
            break;
         // The marker adds two entries and the LABELS[11] filler.
         case 16:
            if( this.firstIndex == -1 )
            {
               this.firstIndex = this.segments.size();
               this.firstOffset = this.templateBuffer.length();
            }
            this.lastIndex = this.segments.size() + range.length;
            this.lastOffset = this.templateBuffer.length() + range.length;
            range.index = this.segments.size();
            this.segments.add( range );
            this.segments.add( range );
            this.templateBuffer.append( LABELS[11] );
            break;
         // Types 2, 3, 6 and 7 are created with width 0 and add nothing, so name tokens have no
         // editable positions.
         default:
            break;
      }
   }

   /**
    * Rebuilds segments, template and buffer from a format. Special format values are first
    * resolved through the session's linguistic options; RESET_ACTION stops early to switch to
    * relative display, and otherwise the resolved string is stored in text. The scan then turns
    * each recognised token into a Range, or a literal through appendSegment, and trims list and
    * template to the editable span. Finally it derives buffer.value with '_' at each special mask
    * character and sets twelveHour.
    */
   @Override
   public void setFormat( String format )
   {
      String mask = format;

      if( !this.templateBuffer.equals( "" ) )
      {
         this.templateBuffer = new StringBuffer();
         this.segments.clear();
         this.firstIndex = -1;
         this.lastIndex = -1;
      }

      // The session supplies the linguistic format options used to resolve the special format
      // values below.
      ProjetRuntime session = ContextHolder.getContexte().getRuntime();

      this.maxDateType = -1;
      this.maxTimeType = -1;

      // LABELS[21] asks for the default format: option (0, 0) for date fields, option (1, 0) for
      // time-only fields, or both joined with a space for date-time fields.
      if( !format.equals( LABELS[21] ) )
      {
         if( format.equals( AM_ACTION ) )
         {
            mask = session.getOptionLinguistique( 0, 0 ).toString();
            this.ampmSet = true;
         }
         else if( format.equals( PM_ACTION ) )
         {
            mask = session.getOptionLinguistique( 1, 0 ).toString();
            this.ampmSet = true;
         }
         else if( format.equals( DATE_TIME_ACTION ) )
         {
            StringBuilder builder = new StringBuilder();
            builder.append( session.getOptionLinguistique( 0, 0 ).toString() );
            builder.append( " " );
            builder.append( StringUtils.replace( session.getOptionLinguistique( 1, 0 ).toString(), LABELS[20], LABELS[19] ) );
            mask = builder.toString();
         }
         else if( format.equals( RESET_ACTION ) )
         {
            // Relative display needs no mask, so buffer is dropped and the method returns before
            // text is updated or any token is scanned.
            this.buffer = null;
            this.relativeState = new DateDifferenceCalculator();
            return;
         }
      }
      else if( !this.hasTime )
      {
         mask = ( this.hasDate ? session.getOptionLinguistique( 0, 0 ) : session.getOptionLinguistique( 1, 0 ) ).toString();
      }
      else
      {
         StringBuilder builder = new StringBuilder();
         builder.append( session.getOptionLinguistique( 0, 0 ).toString() );
         builder.append( " " );
         builder.append( session.getOptionLinguistique( 1, 0 ).toString() );
         mask = builder.toString();
      }
      this.text = mask;
      // Computed before scanning, because month-name tokens choose their segment type from it.
      this.ampmMarkerInFormat = ( this.text.matches( LABELS[15] ) || this.text.matches( LABELS[6] ) );

      StringCharacterIterator iter = new StringCharacterIterator( mask );
      char currChar = iter.first();
      // Each branch checks the longest token first and advances the iterator past the token's
      // extra characters. The token set and order must match formatFrom, which rebuilds the mask
      // text with the same rules.
      while( iter.getIndex() < iter.getEndIndex() )
      {
         switch( currChar )
         {
            case 'A':
               // In date fields, A starts a four-character year (type 0), a two-character year
               // (type 1) or, with a time part, the marker (type 16); anything else is literal.
               if( this.hasDate )
               {
                  if( mask.indexOf( LABELS[62], iter.getIndex() ) == iter.getIndex() )
                  {
                     appendSegment( new Range( this, 0, 4 ), currChar );
                     iter.setIndex( iter.getIndex() + 3 );
                  }
                  else if( mask.indexOf( LABELS[54], iter.getIndex() ) == iter.getIndex() )
                  {
                     appendSegment( new Range( this, 1, 2 ), currChar );
                     iter.setIndex( iter.getIndex() + 1 );
                  }
                  else if( !this.hasTime || mask.indexOf( LABELS[4], iter.getIndex() ) != iter.getIndex() )
                  {
                     appendSegment( null, 'A' );
                  }
                  else
                  {
                     appendSegment( new Range( this, 16, 2 ), currChar );
                     iter.setIndex( iter.getIndex() + 1 );
                  }
               }
               else if( mask.indexOf( LABELS[4], iter.getIndex() ) != iter.getIndex() )
               {
                  appendSegment( null, 'A' );
               }
               else
               {
                  appendSegment( new Range( this, 16, 2 ), currChar );
                  iter.setIndex( iter.getIndex() + 1 );
               }
               break;
            case 'H':
               // H becomes a segment unless the field is date-only: the two-character token gives
               // type 10 and a lone H type 11, both two positions wide.
               if( this.hasDate && !this.hasTime )
               {
                  appendSegment( null, 'H' );
               }
               else if( mask.indexOf( LABELS[45], iter.getIndex() ) != iter.getIndex() )
               {
                  appendSegment( new Range( this, 11, 2 ), currChar );
               }
               else
               {
                  appendSegment( new Range( this, 10, 2 ), currChar );
                  iter.setIndex( iter.getIndex() + 1 );
               }
               break;
            case 'C':
               // The three-character token gives type 17 (width 3), the two-character one type 14
               // (width 2).
               if( this.hasDate && !this.hasTime )
               {
                  appendSegment( null, currChar );
               }
               else if( mask.indexOf( LABELS[59], iter.getIndex() ) == iter.getIndex() )
               {
                  appendSegment( new Range( this, 17, 3 ), currChar );
                  iter.setIndex( iter.getIndex() + 2 );
               }
               else if( mask.indexOf( LABELS[57], iter.getIndex() ) == iter.getIndex() )
               {
                  appendSegment( new Range( this, 14, 2 ), currChar );
                  iter.setIndex( iter.getIndex() + 1 );
               }
               else
               {
                  appendSegment( null, currChar );
               }
               break;
            case 'S':
               // S needs the two-character LABELS[46] token and a field with a time part;
               // otherwise it is literal.
               if( this.hasDate && !this.hasTime || mask.indexOf( LABELS[46], iter.getIndex() ) != iter.getIndex() )
               {
                  appendSegment( null, currChar );
               }
               else
               {
                  appendSegment( new Range( this, 13, 2 ), currChar );
                  iter.setIndex( iter.getIndex() + 1 );
               }
               break;
            case 'Y':
               if( this.hasDate && mask.indexOf( LABELS[63], iter.getIndex() ) == iter.getIndex() )
               {
                  appendSegment( new Range( this, 0, 4 ), currChar );
                  iter.setIndex( iter.getIndex() + 3 );
               }
               else if( this.hasDate && mask.indexOf( LABELS[42], iter.getIndex() ) == iter.getIndex() )
               {
                  appendSegment( new Range( this, 1, 2 ), currChar );
                  iter.setIndex( iter.getIndex() + 1 );
               }
               else
               {
                  appendSegment( null, 'Y' );
               }
               break;
            case 'd':
            case 'D':
               // Day tokens: three-character names give type 6 and two-character abbreviations
               // type 7, both zero-width. LABELS[40] gives the two-position type 8, and the next
               // test chooses type 9 without advancing the iterator.
               if( !this.hasDate )
               {
                  appendSegment( null, currChar );
               }
               else if( mask.indexOf( LABELS[50], iter.getIndex() ) == iter.getIndex() || mask.indexOf( LABELS[44], iter.getIndex() ) == iter.getIndex()
                     || mask.indexOf( LABELS[68], iter.getIndex() ) == iter.getIndex() )
               {
                  appendSegment( new Range( this, 6, 0 ), currChar );
                  iter.setIndex( iter.getIndex() + 3 );
               }
               else if( mask.indexOf( LABELS[36], iter.getIndex() ) == iter.getIndex() || mask.indexOf( LABELS[39], iter.getIndex() ) == iter.getIndex()
                     || mask.indexOf( LABELS[64], iter.getIndex() ) == iter.getIndex() )
               {
                  appendSegment( new Range( this, 7, 0 ), currChar );
                  iter.setIndex( iter.getIndex() + 2 );
               }
               else if( mask.indexOf( LABELS[40], iter.getIndex() ) == iter.getIndex() )
               {
                  appendSegment( new Range( this, 8, 2 ), currChar );
                  iter.setIndex( iter.getIndex() + 1 );
               }
               else if( mask.indexOf( "", iter.getIndex() ) == iter.getIndex() )
               {
                  appendSegment( new Range( this, 9, 2 ), currChar );
               }
               else
               {
                  appendSegment( null, currChar );
               }
               break;
            case 'J':
            case 'j':
               if( !this.hasDate )
               {
                  appendSegment( null, currChar );
               }
               else if( mask.indexOf( LABELS[55], iter.getIndex() ) == iter.getIndex() || mask.indexOf( LABELS[53], iter.getIndex() ) == iter.getIndex()
                     || mask.indexOf( LABELS[65], iter.getIndex() ) == iter.getIndex() )
               {
                  appendSegment( new Range( this, 6, 0 ), currChar );
                  iter.setIndex( iter.getIndex() + 3 );
               }
               else if( mask.indexOf( LABELS[60], iter.getIndex() ) == iter.getIndex() || mask.indexOf( LABELS[58], iter.getIndex() ) == iter.getIndex()
                     || mask.indexOf( LABELS[66], iter.getIndex() ) == iter.getIndex() )
               {
                  appendSegment( new Range( this, 7, 0 ), currChar );
                  iter.setIndex( iter.getIndex() + 2 );
               }
               else if( mask.indexOf( LABELS[47], iter.getIndex() ) == iter.getIndex() )
               {
                  appendSegment( new Range( this, 8, 2 ), currChar );
                  iter.setIndex( iter.getIndex() + 1 );
               }
               else if( mask.indexOf( "", iter.getIndex() ) == iter.getIndex() )
               {
                  appendSegment( new Range( this, 9, 2 ), currChar );
               }
               else
               {
                  appendSegment( null, currChar );
               }
               break;
            case 'M':
            case 'm':
               // Month tokens in date fields: name forms give the two-position type 4 unless
               // ampmMarkerInFormat makes them zero-width types 2 or 3. LABELS[20] gives type 4,
               // LABELS[19] gives type 12 only in date-time fields, and the next test chooses type
               // 5 without advancing.
               if( this.hasDate )
               {
                  if( mask.indexOf( LABELS[41], iter.getIndex() ) == iter.getIndex() || mask.indexOf( LABELS[38], iter.getIndex() ) == iter.getIndex()
                        || mask.indexOf( LABELS[69], iter.getIndex() ) == iter.getIndex() )
                  {
                     appendSegment( !this.ampmMarkerInFormat ? new Range( this, 4, 2 ) : new Range( this, 2, 0 ), currChar );
                     iter.setIndex( iter.getIndex() + 3 );
                  }
                  else if( mask.indexOf( LABELS[61], iter.getIndex() ) == iter.getIndex() || mask.indexOf( LABELS[48], iter.getIndex() ) == iter.getIndex()
                        || mask.indexOf( LABELS[67], iter.getIndex() ) == iter.getIndex() )
                  {
                     appendSegment( !this.ampmMarkerInFormat ? new Range( this, 4, 2 ) : new Range( this, 3, 0 ), currChar );
                     iter.setIndex( iter.getIndex() + 2 );
                  }
                  else if( mask.indexOf( LABELS[20], iter.getIndex() ) == iter.getIndex() )
                  {
                     appendSegment( new Range( this, 4, 2 ), currChar );
                     iter.setIndex( iter.getIndex() + 1 );
                  }
                  else if( mask.indexOf( LABELS[19], iter.getIndex() ) == iter.getIndex() && this.hasTime )
                  {
                     appendSegment( new Range( this, 12, 2 ), currChar );
                     iter.setIndex( iter.getIndex() + 1 );
                  }
                  else if( mask.indexOf( "", iter.getIndex() ) == iter.getIndex() )
                  {
                     appendSegment( new Range( this, 5, 2 ), currChar );
                  }
                  else
                  {
                     appendSegment( null, currChar );
                  }
               }
               else if( mask.indexOf( LABELS[20], iter.getIndex() ) != iter.getIndex() && mask.indexOf( LABELS[19], iter.getIndex() ) != iter.getIndex() )
               {
                  appendSegment( null, currChar );
               }
               else
               {
                  // Time-only fields treat M as type 12 when LABELS[20] or LABELS[19] starts here;
                  // otherwise M is literal.
                  appendSegment( new Range( this, 12, 2 ), currChar );
                  iter.setIndex( iter.getIndex() + 1 );
               }
               break;
            default:
               appendSegment( null, currChar );
               break;
         }
         currChar = iter.next();
      }

      // With no Range in the format both bounds become 0, so the trim below leaves an empty list
      // and template.
      if( this.firstIndex == -1 )
      {
         this.firstIndex = 0;
         this.firstOffset = 0;
      }
      if( this.lastIndex == -1 )
      {
         this.lastIndex = 0;
         this.lastOffset = 0;
      }

      // Drops literals before the first and after the last editable segment. Example: literals at
      // untrimmed positions 0 and 1 and segments ending at 8 keep entries 2 to 7, so trimmed
      // position 0 is untrimmed 2.
      this.segments = new ArrayList<>( this.segments.subList( this.firstIndex, this.lastIndex ) );
      this.templateBuffer = new StringBuffer( this.templateBuffer.toString().substring( this.firstOffset, this.lastOffset ) );

      String maskString = this.templateBuffer.toString();

      // The buffer is created only when missing, so the one dropped by RESET_ACTION is rebuilt by
      // the next setFormat.
      if( this.buffer == null )
      {
         this.buffer = new MaskedTemplate();
      }
      MaskedTemplate template = this.buffer;
      template.mask = maskString;
      int size = maskString.length();
      StringBuffer value = new StringBuffer( maskString.length() );
      // Builds buffer.value: characters found in specialChars (searched with Arrays.binarySearch,
      // which needs it sorted) become '_'. A quote is dropped and the following character copied
      // as it is, and a quote at the very end is dropped. Escapes therefore make value shorter
      // than mask.
      for( int i = 0; i < size; i++ )
      {
         char pattern = maskString.charAt( i );
         if( Arrays.binarySearch( template.specialChars, pattern ) <= -1 )
         {
            // a quote escapes the next character of the mask
            if( pattern == '\'' )
            {
               if( ++i >= size )
               {
                  continue;
               }
               pattern = maskString.charAt( i );
            }
         }
         else
         {
            pattern = '_';
         }
         value.append( pattern );
      }

      template.value = value.toString();

      // twelveHour is set when LABELS[4] occurs in text and either starts two characters before
      // its end or is not followed, two characters later, by 'M'.
      int offset = this.text.indexOf( LABELS[4] );

      this.twelveHour = offset != -1 && ( offset == this.text.length() - 2 || this.text.charAt( offset + 2 ) != 'M' );
   }

   /**
    * Checks a digit for a two-digit segment limited to 1 to 12. A first digit of 0 or 1 keeps the
    * caret in the segment; any other first digit is accepted alone, and the caret moves to the
    * next segment. A second digit is joined to the first from the buffer: 0 then 9 gives 9 and is
    * accepted, while 1 then 5 gives 15 and is rejected. When the first position is still '_' or
    * parsing fails, the caret collapses at index and the key is rejected.
    */
   public String formatMonthOrHour( char key, Range range, int index, int offset )
   {
      try
      {
         if( offset == 0 )
         {
            if( key != '0' && key != '1' )
            {
               moveCursor( index, range );
               return "" + key;
            }
            this.selectionStart = index + 1;
            this.selectionEnd = index + 2;
            return "" + key;
         }
         char prev = this.buffer.value.charAt( range.index - this.firstIndex );

         if( prev != '_' )
         {
            int value = Integer.parseInt( "" + prev + key );

            if( value > 0 && value <= 12 )
            {
               moveCursor( index, range );
               return "" + key;
            }
            return "";
         }
      }
      catch( Exception ex )
      {}
      this.selectionStart = index;
      this.selectionEnd = index;
      return "";
   }

   /**
    * Date fields start in mode 1 and time-only fields in mode 10, each with an empty
    * MaskedTemplate. setFormat must run before any input, because segments is still empty.
    */
   public DateTimeMaskEditor( DisplayField control, boolean hasDate )
   {
      this.hasDate = hasDate;
      this.control = control;
      if( this.hasDate )
      {
         this.mode = 1;
      }
      else
      {
         this.mode = 10;
      }
      this.buffer = new MaskedTemplate();
   }

   /**
    * XORs every character in place with a key chosen by position modulo 5 from a five-value cycle,
    * then passes the array to StringDecoder.decode. The caller's array is overwritten.
    */
   public static String decodeChars( char[] chars )
   {
      int length = chars.length;
      for( int i = 0; length > i; i++ )
      {
         char c = chars[i];
         int key;
         switch( i % 5 )
         {
            case 0:
               key = 44;
               break;
            case 1:
               key = 90;
               break;
            case 2:
               key = 82;
               break;
            case 3:
               key = 2;
               break;
            default:
               key = 6;
               break;
         }
         chars[i] = (char)( c ^ key );
      }
      return StringDecoder.decode( chars );
   }

   /**
    * Converts the string to a new char array and, only for a one-character string, XORs that
    * character with 6; other strings pass through unchanged.
    */
   public static char[] toXorChars( String value )
   {
      char[] chars = value.toCharArray();
      if( chars.length == 1 )
      {
         chars[0] ^= 6;
      }
      return chars;
   }

   @Override
   public int getSelectionEnd()
   {
      return this.selectionEnd;
   }

   @Override
   public String applyInputFull( DisplayField control, String text, int selectionStart, int selectionEnd, boolean modifValeurInterne, boolean parentApply,
                                 TextInputState source )
   {
      return null;
   }

   /**
    * Loads an internal value: date and time are cleared, then rebuilt from text according to mode,
    * and inputs too short for the required parts leave them null. The result goes back to the
    * control through formatValue, with modifValeurInterne as its padding flag, and the returned
    * display text comes from formatFrom. Most modes first keep only the leading digits via
    * extractDigits, while modes 3, 12 and 13 read fixed positions around separators.
    */
   public String parseInput( String text, boolean modifValeurInterne, DateTimeMaskEditor source )
   {
      this.time = null;
      this.date = null;

      switch( this.mode )
      {
         // Mode 0 fills the mask with the text and parses the result like typed input.
         case 0:
            if( this.hasDate )
            {
               this.buffer.fillMask( text );
               this.date = parseDate( this.buffer.getValue() );
            }
            else
            {
               this.buffer.fillMask( text );
               this.time = parseTime( this.buffer.getValue() );
            }
            break;
         // Eight digits are split at 0-4, 4-6 and 6-8 into c, m and a; fewer leave date null.
         case 1:
            text = extractDigits( text );
            if( text.length() < 8 )
            {
               this.date = null;
            }
            else
            {
               this.date = new WDDate();
               this.date.c( Integer.parseInt( text.substring( 0, 4 ) ) );
               this.date.m( Integer.parseInt( text.substring( 4, 6 ) ) );
               this.date.a( Integer.parseInt( text.substring( 6, 8 ) ) );
            }
            break;
         // Two-digit form: the first pair plus 2000 goes to c, e.g. 240315 gives c(2024), m(3) and
         // a(15).
         case 2:
            text = extractDigits( text );
            if( text.length() < 6 )
            {
               this.date = null;
            }
            else
            {
               this.date = new WDDate();
               this.date.c( Integer.parseInt( text.substring( 0, 2 ) ) + 2000 );
               this.date.m( Integer.parseInt( text.substring( 2, 4 ) ) );
               this.date.a( Integer.parseInt( text.substring( 4, 6 ) ) );
            }
            break;
         // Fixed positions 0-4, 5-7 and 8-10 skip one separator character between parts; a
         // non-number there leaves date null.
         case 3:
            if( text.length() < 10 )
            {
               this.date = null;
            }
            else
            {
               this.date = new WDDate();
               try
               {
                  this.date.c( Integer.parseInt( text.substring( 0, 4 ) ) );
                  this.date.m( Integer.parseInt( text.substring( 5, 7 ) ) );
                  this.date.a( Integer.parseInt( text.substring( 8, 10 ) ) );
               }
               catch( Exception exception )
               {
                  this.date = null;
               }
            }
            break;
         // Parts are applied as far as the digits go: two digits set only a, four add m, and eight
         // add c. Parts not set keep whatever the new WDDate holds.
         case 4:
            text = extractDigits( text );
            if( text.length() < 2 )
            {
               this.date = null;
            }
            else
            {
               this.date = new WDDate();
               this.date.a( Integer.parseInt( text.substring( 0, 2 ) ) );

               if( text.length() >= 4 )
               {
                  this.date.m( Integer.parseInt( text.substring( 2, 4 ) ) );
                  if( text.length() >= 8 )
                  {
                     this.date.c( Integer.parseInt( text.substring( 4, 8 ) ) );
                  }
               }
            }
            break;
         case 5:
            text = extractDigits( text );
            if( text.length() < 2 )
            {
               this.date = null;
            }
            else
            {
               this.date = new WDDate();
               this.date.a( Integer.parseInt( text.substring( 0, 2 ) ) );

               if( text.length() >= 4 )
               {
                  this.date.m( Integer.parseInt( text.substring( 2, 4 ) ) );
                  if( text.length() >= 6 )
                  {
                     this.date.c( Integer.parseInt( text.substring( 4, 6 ) ) + 2000 );
                  }
               }
            }
            break;
         // Modes 6 and 7 start with m, then a, and need four digits; c comes from the following
         // four digits, or from two plus 2000.
         case 6:
            text = extractDigits( text );
            if( text.length() < 4 )
            {
               this.date = null;
            }
            else
            {
               this.date = new WDDate();
               this.date.m( Integer.parseInt( text.substring( 0, 2 ) ) );
               this.date.a( Integer.parseInt( text.substring( 2, 4 ) ) );

               if( text.length() >= 8 )
               {
                  this.date.c( Integer.parseInt( text.substring( 4, 8 ) ) );
               }
            }
            break;
         case 7:
            text = extractDigits( text );
            if( text.length() < 4 )
            {
               this.date = null;
            }
            else
            {
               this.date = new WDDate();
               this.date.m( Integer.parseInt( text.substring( 0, 2 ) ) );
               this.date.a( Integer.parseInt( text.substring( 2, 4 ) ) );

               if( text.length() >= 6 )
               {
                  this.date.c( Integer.parseInt( text.substring( 4, 6 ) ) + 2000 );
               }
            }
            break;
         // Date-time modes: digits 0-8 feed the date, 8-10 the hour, 10-12 o, 12-14 p and, for
         // mode 14, 14-17 t. Fewer than 10 digits leave time null; shorter text otherwise stops
         // early, with the parts after it set to 0.
         case 8:
         case 14:
         {
            text = extractDigits( text );
            if( text.length() < 8 )
            {
               this.date = null;
            }
            else
            {
               this.date = new WDDate();
               this.date.c( Integer.parseInt( text.substring( 0, 4 ) ) );
               this.date.m( Integer.parseInt( text.substring( 4, 6 ) ) );
               this.date.a( Integer.parseInt( text.substring( 6, 8 ) ) );
            }
            if( text.length() < 10 )
            {
               this.time = null;
               break;
            }
            this.time = new WDHeure();
            // Twelve-hour fields fold the hour: 0 becomes q(12) with LABELS[4], and 12 becomes
            // q(12) with LABELS[5]. Above 12 it drops by 12 with LABELS[5] (15 gives q(3)), and 1
            // to 11 keep their value with LABELS[4].
            if( this.twelveHour )
            {
               int h24 = Integer.parseInt( text.substring( 8, 10 ) );

               if( h24 == 0 )
               {
                  this.time.q( 12 );
                  this.time.b( LABELS[4] );
               }
               else if( h24 == 12 )
               {
                  this.time.q( 12 );
                  this.time.b( LABELS[5] );
               }
               else if( h24 > 12 )
               {
                  this.time.q( h24 - 12 );
                  this.time.b( LABELS[5] );
               }
               else
               {
                  this.time.q( h24 );
                  this.time.b( LABELS[4] );
               }
            }
            else
            {
               this.time.q( Integer.parseInt( text.substring( 8, 10 ) ) );
            }
            if( text.length() < 12 )
            {
               this.time.o( 0 );
               this.time.p( 0 );
               break;
            }
            this.time.o( Integer.parseInt( text.substring( 10, 12 ) ) );
            if( text.length() < 14 )
            {
               this.time.p( 0 );
               break;
            }
            this.time.p( Integer.parseInt( text.substring( 12, 14 ) ) );
            if( this.mode == 14 )
            {
               if( text.length() < 17 )
               {
                  this.time.t( 0 );
               }
               else
               {
                  this.time.t( Integer.parseInt( text.substring( 14, 17 ) ) );
               }
            }
            break;
         }
         // Modes 9, 10 and 11 read the hour from digits 0-2 and fold it the same way, then take
         // further pairs as far as they go; missing parts become 0.
         case 9:
         {
            text = extractDigits( text );
            if( text.length() < 2 )
            {
               this.time = null;
               break;
            }
            this.time = new WDHeure();
            if( this.twelveHour )
            {
               int h24 = Integer.parseInt( text.substring( 0, 2 ) );

               if( h24 == 0 )
               {
                  this.time.q( 12 );
                  this.time.b( LABELS[4] );
               }
               else if( h24 == 12 )
               {
                  this.time.q( 12 );
                  this.time.b( LABELS[5] );
               }
               else if( h24 > 12 )
               {
                  this.time.q( h24 - 12 );
                  this.time.b( LABELS[5] );
               }
               else
               {
                  this.time.q( h24 );
                  this.time.b( LABELS[4] );
               }
            }
            else
            {
               this.time.q( Integer.parseInt( text.substring( 0, 2 ) ) );
            }
            if( text.length() >= 4 )
            {
               this.time.o( Integer.parseInt( text.substring( 2, 4 ) ) );
            }
            else
            {
               this.time.o( 0 );
            }
            this.time.p( 0 );
            this.time.t( 0 );
            break;
         }
         case 10:
         {
            text = extractDigits( text );
            if( text.length() < 2 )
            {
               this.time = null;
               break;
            }
            this.time = new WDHeure();
            if( this.twelveHour )
            {
               int h24 = Integer.parseInt( text.substring( 0, 2 ) );

               if( h24 == 0 )
               {
                  this.time.q( 12 );
                  this.time.b( LABELS[4] );
               }
               else if( h24 == 12 )
               {
                  this.time.q( 12 );
                  this.time.b( LABELS[5] );
               }
               else if( h24 > 12 )
               {
                  this.time.q( h24 - 12 );
                  this.time.b( LABELS[5] );
               }
               else
               {
                  this.time.q( h24 );
                  this.time.b( LABELS[4] );
               }
            }
            else
            {
               this.time.q( Integer.parseInt( text.substring( 0, 2 ) ) );
            }
            if( text.length() < 4 )
            {
               this.time.o( 0 );
               this.time.p( 0 );
            }
            else
            {
               this.time.o( Integer.parseInt( text.substring( 2, 4 ) ) );
               if( text.length() >= 6 )
               {
                  this.time.p( Integer.parseInt( text.substring( 4, 6 ) ) );
               }
               else
               {
                  this.time.p( 0 );
               }
            }
            this.time.t( 0 );
            break;
         }
         case 11:
         {
            text = extractDigits( text );
            if( text.length() < 2 )
            {
               this.time = null;
               break;
            }
            this.time = new WDHeure();
            if( this.twelveHour )
            {
               int h24 = Integer.parseInt( text.substring( 0, 2 ) );

               if( h24 == 0 )
               {
                  this.time.q( 12 );
                  this.time.b( LABELS[4] );
               }
               else if( h24 == 12 )
               {
                  this.time.q( 12 );
                  this.time.b( LABELS[5] );
               }
               else if( h24 > 12 )
               {
                  this.time.q( h24 - 12 );
                  this.time.b( LABELS[5] );
               }
               else
               {
                  this.time.q( h24 );
                  this.time.b( LABELS[4] );
               }
            }
            else
            {
               this.time.q( Integer.parseInt( text.substring( 0, 2 ) ) );
            }
            if( text.length() < 4 )
            {
               this.time.o( 0 );
               this.time.p( 0 );
               this.time.t( 0 );
               break;
            }
            this.time.o( Integer.parseInt( text.substring( 2, 4 ) ) );
            if( text.length() < 6 )
            {
               this.time.p( 0 );
               this.time.t( 0 );
               break;
            }
            this.time.p( Integer.parseInt( text.substring( 4, 6 ) ) );
            if( text.length() >= 8 )
            {
               this.time.t( Integer.parseInt( text.substring( 6, 8 ) + "" ) );
            }
            else
            {
               this.time.t( 0 );
            }
            break;
         }
         // Mode 12 reads fixed positions 0-2, 3-5 and 6-8 around ':' separators without extracting
         // digits; a non-number leaves time null.
         case 12:
            if( text.length() < 2 )
            {
               this.time = null;
               break;
            }
            try
            {
               this.time = new WDHeure();

               if( this.twelveHour )
               {
                  int h24 = Integer.parseInt( text.substring( 0, 2 ) );

                  if( h24 == 0 )
                  {
                     this.time.q( 12 );
                     this.time.b( LABELS[4] );
                  }
                  else if( h24 == 12 )
                  {
                     this.time.q( 12 );
                     this.time.b( LABELS[5] );
                  }
                  else if( h24 > 12 )
                  {
                     this.time.q( h24 - 12 );
                     this.time.b( LABELS[5] );
                  }
                  else
                  {
                     this.time.q( h24 );
                     this.time.b( LABELS[4] );
                  }
               }
               else
               {
                  this.time.q( Integer.parseInt( text.substring( 0, 2 ) ) );
               }
               if( text.length() >= 5 )
               {
                  this.time.o( Integer.parseInt( text.substring( 3, 5 ) ) );

                  if( text.length() >= 8 )
                  {
                     this.time.p( Integer.parseInt( text.substring( 6, 8 ) ) );
                  }
                  else
                  {
                     this.time.p( 0 );
                  }
               }
               else
               {
                  this.time.o( 0 );
                  this.time.p( 0 );
               }
               this.time.t( 0 );
            }
            catch( Exception exception )
            {
               this.time = null;
            }
            break;
         // Mode 13 reads 0-2 into a, 3-5 into m and 6-10 into c around separators; a non-number
         // leaves date null.
         case 13:
            if( text.length() < 2 )
            {
               this.date = null;
            }
            else
            {
               try
               {
                  this.date = new WDDate();
                  this.date.a( Integer.parseInt( text.substring( 0, 2 ) ) );

                  if( text.length() >= 5 )
                  {
                     this.date.m( Integer.parseInt( text.substring( 3, 5 ) ) );

                     if( text.length() >= 10 )
                     {
                        this.date.c( Integer.parseInt( text.substring( 6, 10 ) ) );
                     }
                  }
               }
               catch( Exception exception )
               {
                  this.date = null;
               }
            }
            break;
         default:
            break;
      }

      // The control is updated before the display text is built, so formatValue sees the freshly
      // parsed date and time.
      this.control.modifValeurInterne( formatValue( modifValeurInterne, source ) );
      return formatFrom( source );
   }

   @Override
   public String getText()
   {
      return this.text;
   }

   /**
    * Keeps only the digits before the first non-digit, e.g. 12:30 gives 12, and 2024-03-15 gives
    * 2024, which is then too short for an eight-digit date.
    */
   public String extractDigits( String text )
   {
      StringBuffer result = new StringBuffer( "" );

      for( int i = 0; i < text.length(); i++ )
      {
         char key = text.charAt( i );
         if( !Character.isDigit( key ) )
         {
            return result.toString();
         }
         result.append( key );
      }

      return result.toString();
   }

   @Override
   public int getSelectionStart()
   {
      return this.selectionStart;
   }

   /**
    * Shows the resolved format rather than the field value.
    */
   @Override
   public String toString()
   {
      return this.text;
   }

}
