/*
 * An Apache HttpClient subclass that turns a form or a raw byte body into an HTTP request, sends
 * it and wraps the response in an HttpResponseEntity. create builds parameters from HttpSettings
 * and can add a thread-safe connection manager; setUserAgent and setCredentials then adjust the
 * client before executeForm or executeRaw runs. Failures during execution are rethrown as
 * WifiException carrying only the message. Parameter keys, header names, URL schemes and log
 * messages come from the STRINGS table, which is decoded once at class load.
 */
package app.net.http;

import android.webkit.URLUtil;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.net.http.WDHTTPForm;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.apache.http.HttpRequest;
import org.apache.http.HttpVersion;
import org.apache.http.NameValuePair;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HTTP;

import app.async.StringUtils;
import app.debug.DebugAssert;
import common.text.StringDecoder;
import app.wifi.WifiException;

public class WDHttpClient extends DefaultHttpClient
{
	/**
	 * Indices are fixed: 12 and 13 are the scheme names registered for ports 80 and 443, and 5 is
	 * the header name set from mimetype.
	 */
	public static final String[] STRINGS = new String[] { decodeString(toXorChars("")), decodeString(toXorChars("")),
		decodeString(toXorChars("")),
		decodeString(toXorChars("")), decodeString(toXorChars("")),
		decodeString(toXorChars("")), decodeString(toXorChars("")),
		decodeString(toXorChars("")),
		decodeString(toXorChars("")),
		decodeString(toXorChars("")),
		decodeString(toXorChars("")),
		decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")) };

	/**
	 * Builds fresh parameters on each call: HTTP/1.1, no Expect: 100-continue, redirects not
	 * followed, and stale checking off. Connect and socket timeouts come from
	 * HttpSettings.TIMEOUT_MS at call time, and the 1000 ms value bounds the wait for a pooled
	 * connection.
	 */
	public static final HttpParams createParams()
	{
		final HttpParams p = new BasicHttpParams();

		HttpProtocolParams.setVersion(p, HttpVersion.HTTP_1_1);
		HttpProtocolParams.setContentCharset(p, STRINGS[0]);

		HttpProtocolParams.setUseExpectContinue(p, false);
		HttpProtocolParams.setUserAgent(p, HttpSettings.USER_AGENT);

		ConnManagerParams.setTimeout(p, 1000);

		final int timeout = HttpSettings.TIMEOUT_MS;
		HttpConnectionParams.setConnectionTimeout(p, timeout);
		HttpConnectionParams.setSoTimeout(p, timeout);
		HttpConnectionParams.setSocketBufferSize(p, 8192);
		HttpConnectionParams.setStaleCheckingEnabled(p, false);
		
		HttpClientParams.setRedirecting(p, false);

		return p;
	}

	public WDHttpClient(ClientConnectionManager conman, HttpParams params)
	{
		super(conman, params);
	}

	public WDHttpClient(HttpParams params)
	{
		super(params);
	}

	/**
	 * With threaded set to true, the client gets a ThreadSafeClientConnManager with its own scheme
	 * registry; otherwise the superclass supplies its default connection manager.
	 */
	public static final WDHttpClient create(boolean threaded)
	{
		final HttpParams params = createParams();
		final WDHttpClient r = threaded
			? new WDHttpClient(createConnectionManager(params), params)
			: new WDHttpClient(params);

		HttpSettings.reserve();
		return r;
	}

	public static final ClientConnectionManager createConnectionManager(final HttpParams params)
	{
		final SchemeRegistry sr = new SchemeRegistry();

		sr.register(new Scheme(STRINGS[12], PlainSocketFactory.getSocketFactory(), 80));
		sr.register(new Scheme(STRINGS[13], SSLSocketFactory.getSocketFactory(), 443));

		return new ThreadSafeClientConnManager(params, sr);
	}

	/**
	 * StringUtils.split decides where one header ends and the next begins. Each piece is split at
	 * its first colon, so "X-A: b:c" gives the name "X-A" and the value " b:c", with the leading
	 * space kept. Pieces with no colon, or with a colon at index 0, are skipped.
	 */
	private final void addHeaders(HttpRequest request, final String headers)
	{
		final String[] list = StringUtils.split(headers);

		for (String header : list)
		{
			int i = header.indexOf(':');

			if (i > 0)
			{
				String name = header.substring(0, i);
				String value = header.substring(i + 1);

				request.addHeader(name, value);
			}
		}
	}

	/**
	 * A posttype of 1 makes a GET, 3 a PUT, 4 a DELETE, and any other value a POST. Only POST and
	 * PUT get a body: multipart when the form has files, otherwise a raw name=value string or a
	 * URL-encoded entity depending on mimetype. For GET and DELETE, the parameters are URL-encoded
	 * onto the URL.
	 */
	public final ResponseEntity executeForm(final WDHTTPForm form, String url, final int posttype, final String headers, final String mimetype) throws WifiException
	{
		HttpRequestBase request;

		switch (posttype)
		{
			default:
				request = new HttpPost();
				break;

			case 1:
				request = new HttpGet();
				break;

			case 3:
				request = new HttpPut();
				break;

			case 4:
				request = new HttpDelete();
				break;
		}

		final boolean hasBody = request instanceof HttpEntityEnclosingRequestBase;
		// Files on a GET or DELETE form are ignored, because only entity-enclosing requests can
		// carry them.
		boolean hasfile = hasBody && (form.getNbFiles() > 0);

		if (hasfile)
		{
			final MultipartBody multipartEntity = new MultipartBody();

			Iterator<String> iter = form.getParamIterator();

			if (iter != null)
			{
				while (iter.hasNext())
				{
					final String name = iter.next();
					final WDObjet value = form.getParamByName(name);

					if (value != null)
					{
						try
						{
							// A part that fails to add is logged and skipped, so the request still
							// goes out without it.
							multipartEntity.addPart(name, value);
						}
						catch (final IOException e)
						{
							DebugAssert.logError(STRINGS[8], e);
						}
					}
				}
			}
			iter = form.getFileIterator();

			if (iter != null)
			{
				while (iter.hasNext())
				{
					String name = iter.next();
					// file.contentType is read directly, so every name the file iterator returns
					// must map to a non-null MimeFile.
					MimeFile file = form.getFileByName(name);

					try
					{
						multipartEntity.addStreamPart(name, new FileContentBody(
							multipartEntity,
							file,
							file.contentType));
					}
					catch (IOException e)
					{
						DebugAssert.logError(STRINGS[10], e);
					}
				}
			}
			((HttpEntityEnclosingRequestBase) request).setEntity(multipartEntity);
		}
		else
		{
			final Iterator<String> iter = form.getParamIterator();

			if (iter != null)
			{
				// Raw pairs are used only when a body is allowed and a mimetype other than
				// STRINGS[9] is given; a null mimetype falls through to URL encoding.
				if (hasBody && mimetype != null && !mimetype.equalsIgnoreCase(STRINGS[9]))
				{
					// body sent as plain name=value pairs, without URL encoding
					final StringBuilder urlParams = new StringBuilder();

					while (iter.hasNext())
					{
						final String name = iter.next();
						final WDObjet value = form.getParamByName(name);

						if (urlParams.length() > 0)
							urlParams.append('&');

						urlParams.append(name);
						urlParams.append('=');
						urlParams.append(value.getString());
					}
					try
					{
						((HttpEntityEnclosingRequestBase) request).setEntity(new StringEntity(urlParams.toString()));
					}
					catch (UnsupportedEncodingException e)
					{
						DebugAssert.logError(STRINGS[7], e);
					}
				}
				else
				{
					final List<NameValuePair> paramList = new LinkedList<NameValuePair>();

					while (iter.hasNext())
					{
						final String name = iter.next();
						final WDObjet value = form.getParamByName(name);

						paramList.add(new BasicNameValuePair(name, value.getString()));
					}

					if (!hasBody)
					{
						if (!url.endsWith(""))
						{
							url = StringDecoder.concat(url, "");
						}
						// Parameters are encoded with the charset in STRINGS[11] and appended to
						// the end of the URL text.
						url = StringDecoder.newBuilder(url).append(URLEncodedUtils.format(paramList, STRINGS[11])).toString();
					}
					else
					{
						try
						{
							((HttpEntityEnclosingRequestBase) request).setEntity(new UrlEncodedFormEntity(paramList, HTTP.UTF_8));
						}
						catch (UnsupportedEncodingException e)
						{
							DebugAssert.logError(STRINGS[7], e);
						}
						catch (RuntimeException e)
						{
							throw e;
						}
					}
				}
			}
		}
		// URLs that URLUtil does not recognize as network URLs get the STRINGS[6] prefix before
		// they are parsed.
		if (! URLUtil.isNetworkUrl(url))
		{
			url = StringDecoder.concat(new StringBuilder(), STRINGS[6], url);
		}
		if (mimetype != null)
		{
			request.setHeader(STRINGS[5], mimetype);
		}
		// URI.create throws IllegalArgumentException on malformed text, and because it runs
		// outside the try below, that error is not converted to WifiException.
		request.setURI(URI.create(url));

		if (! StringUtils.isEmpty(headers))
		{
			addHeaders(request, headers);
		}
		try
		{
			// Every exception from execution, checked or not, becomes a WifiException that holds
			// only the message, so the cause and stack trace are not passed on.
			return new HttpResponseEntity(execute(request));
		}
		catch (final Exception e)
		{
			throw new WifiException(e.getMessage());
		}
	}

	/**
	 * A non-null body, even an empty array, makes a POST with that content type, and null makes a
	 * GET. Unlike executeForm, this method uses the URL exactly as given, and the mimetype is set
	 * only on the entity.
	 */
	public ResponseEntity executeRaw(final String url, final byte[] body, final String headers, final String mimetype) throws WifiException
	{
		HttpRequestBase request = null;

		if (body != null)
		{
			final HttpPost post = new HttpPost(url);

			request = post;

			final ByteArrayEntity entity = new ByteArrayEntity(body);

			entity.setContentType(mimetype);
			post.setEntity(entity);
		}
		else
			request = new HttpGet(url);

		if (! StringUtils.isEmpty(headers))
			addHeaders(request, headers);
		try
		{
			return new HttpResponseEntity(execute(request));
		}
		catch (final Exception e)
		{
			throw new WifiException(e.getMessage());
		}
	}

	/**
	 * Sets the STRINGS[4] parameter on this client's own parameters, which affects later requests
	 * from this client.
	 */
	public final void setUserAgent(final String userAgent)
	{
		getParams().setParameter(STRINGS[4], userAgent);
	}

	/**
	 * An empty username leaves any existing provider untouched. Otherwise a new provider replaces
	 * it and offers the credentials to any host and port, sending a null password as an empty one.
	 */
	public final void setCredentials(final String username, final String password)
	{
		if (StringUtils.isEmpty(username))
			return;

		final CredentialsProvider p = new BasicCredentialsProvider();

		p.setCredentials(
			new AuthScope(AuthScope.ANY_HOST, AuthScope.ANY_PORT),
			new UsernamePasswordCredentials(username, password == null ? "" : password));

		setCredentialsProvider(p);
	}

	public void release()
	{
	}

	public static char[] toXorChars(final String s)
	{
		char[] br = s.toCharArray();

		if (br.length == 1)
		{
			br[0] ^= 0x27;
		}
		return br;
	}

	/**
	 * Each character is XORed with one of five keys chosen by its position modulo 5, and the
	 * result overwrites the passed array.
	 */
	public static String decodeString(char[] a)
	{
		for (int i = 0, t = a.length; t > i; i++)
		{
			char c = (char)a[i];

			switch (i % 5)
			{
				case 0:
					c ^= 0x13;
					break;
				case 1:
					c ^= 0x39;
					break;
				case 2:
					c ^= 0x67;
					break;
				case 3:
					c ^= 0x68;
					break;
				default:
					c ^= 0x27;
					break;
			}
			a[i] = c;
		}
		return StringDecoder.decode(a);
	}
}
