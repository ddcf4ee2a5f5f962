// Stands in for the framework class fr.pcsoft.wdjava.nfc.WDNFCManager (not available): NFC tags read and written as NDEF messages, and their records.
package fr.pcsoft.wdjava.nfc;

import android.nfc.FormatException;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.os.Parcel;
import android.os.Parcelable;

import app.nfc.NfcException;
import app.nfc.TagNFCCreator;
import app.nfc.TagRecordInconnuCreator;
import app.nfc.TagRecordTextCreator;
import app.nfc.TagRecordVideCreator;

import java.io.IOException;

public class WDNFCManager
{
	public static class TagNFC implements Parcelable
	{
		public static final Parcelable.Creator<TagNFC> CREATOR = new TagNFCCreator();

		public NdefRecord[] enregistrements;

		public TagNFC(NdefRecord[] enregistrements)
		{
			this.enregistrements = enregistrements;
		}

		public TagNFC(Parcel source, Object marqueur)
		{
			enregistrements = source.createTypedArray(NdefRecord.CREATOR);
		}

		/**
		 * A tag with no NDEF message yields an empty record array, read or format errors become an
		 * NfcException carrying the message text, and the connection is closed in every case.
		 */
		public static TagNFC b(Tag tag) throws NfcException
		{
			Ndef ndef = ouvrir(tag);
			try
			{
				NdefMessage message = ndef.getNdefMessage();
				return new TagNFC(message != null ? message.getRecords() : new NdefRecord[0]);
			}
			catch (IOException | FormatException e)
			{
				throw new NfcException(String.valueOf(e.getMessage()));
			}
			finally
			{
				fermer(ndef);
			}
		}

		public void a(Tag tag) throws NfcException
		{
			Ndef ndef = ouvrir(tag);
			try
			{
				ndef.writeNdefMessage(a());
			}
			catch (IOException | FormatException e)
			{
				throw new NfcException(String.valueOf(e.getMessage()));
			}
			finally
			{
				fermer(ndef);
			}
		}

		/**
		 * An empty record list is written as one empty record, since Android's NdefMessage needs
		 * at least one record.
		 */
		public NdefMessage a()
		{
			return new NdefMessage(enregistrements.length > 0 ? enregistrements : new NdefRecord[] { new NdefRecord(NdefRecord.TNF_EMPTY, null, null, null) });
		}

		private static Ndef ouvrir(Tag tag) throws NfcException
		{
			Ndef ndef = Ndef.get(tag);
			if (ndef == null)
				throw new NfcException(String.valueOf(tag));
			try
			{
				ndef.connect();
			}
			catch (IOException e)
			{
				throw new NfcException(String.valueOf(e.getMessage()));
			}
			return ndef;
		}

		private static void fermer(Ndef ndef)
		{
			try
			{
				ndef.close();
			}
			catch (IOException e)
			{
			}
		}

		@Override
		public int describeContents()
		{
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags)
		{
			dest.writeTypedArray(enregistrements, flags);
		}
	}

	public static class TagRecordText implements Parcelable
	{
		public static final Parcelable.Creator<TagRecordText> CREATOR = new TagRecordTextCreator();

		public String texte;

		public TagRecordText(Parcel source, Object marqueur)
		{
			texte = source.readString();
		}

		@Override
		public int describeContents()
		{
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags)
		{
			dest.writeString(texte);
		}
	}

	public static class TagRecordVide implements Parcelable
	{
		public static final TagRecordVide c_4 = new TagRecordVide();
		public static final Parcelable.Creator<TagRecordVide> CREATOR = new TagRecordVideCreator();

		@Override
		public int describeContents()
		{
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags)
		{
		}
	}

	public static class TagRecordInconnu implements Parcelable
	{
		public static final TagRecordInconnu c_4 = new TagRecordInconnu();
		public static final Parcelable.Creator<TagRecordInconnu> CREATOR = new TagRecordInconnuCreator();

		@Override
		public int describeContents()
		{
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags)
		{
		}
	}
}
