/*
 * Stand-in for the servers the app talks to, which cannot be reached here:
 * - the config server (ConfigConstants.CONFIG_ENDPOINT, https://api.browser-config.example/settings/<prd|stg>/<locale>),
 * - the search suggestion server (END_POINT_ASGS, read by SuggestionManager),
 * - the analytics collector (END_POINT_ANALYTICS, posted to by AnalyticsWebRequest),
 * - the carrier MSISDN lookup (END_POINT_CARRIER_ID, read by com.fennenex.carrier.MsisdnFetchTask),
 * - the search results and home pages (END_POINT_SEARCH, END_POINT_HOMEPAGE), with a site icon.
 * All run on loopback with the JDK's com.sun.net.httpserver.
 */
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Starts and stops the local servers.
 *
 * Plain servers share one HTTP server on an ephemeral loopback port ({@link #getBaseUrl()}):
 * <ul>
 * <li>GET /asgs/&lt;env&gt;/&lt;locale&gt;/suggest?q=..&amp;max=..: ["q",["completion"],...]
 * from the word list, prefix match, at most max;</li>
 * <li>POST /analytics/&lt;env&gt;/&lt;locale&gt;: appends the body as one line to {@link #getAnalyticsFile()}, answers 200;</li>
 * <li>GET /carrier/&lt;env&gt;/&lt;locale&gt;: redirects to a second loopback port, which answers 200 with header
 * X-MSISDN set from the system property localserver.msisdn (no header while it is unset). The JDK's server
 * writes header names as "X-msisdn", and the JDK's HttpURLConnection, unlike Android's, looks header names
 * up case-sensitively; the second port writes the name as given.</li>
 * <li>GET /search/&lt;env&gt;/&lt;locale&gt;?q=..: HTML page titled with the query;</li>
 * <li>GET /home/&lt;env&gt;/&lt;locale&gt;: HTML page titled "Home".</li>
 * </ul>
 * Pages echo the request's User-Agent (and X-BID when sent).
 *
 * The config server is HTTPS on port 443 for {@link #CONFIG_HOST}, with a self-signed certificate made by
 * keytool in target/localserver/. It listens on a loopback address of the JVM's own, 127.x.y.z from the process
 * id, so that test JVMs running side by side do not collide. The JVM must run with
 * -Djdk.net.hosts.file=&lt;file&gt;; {@link #start()} writes that file, mapping CONFIG_HOST to that address and
 * localhost to 127.0.0.1, and makes the JVM's default SSL context trust the certificate. The carrier's second
 * port is port 80 of that address, which the file maps {@link #CARRIER_HOST} to as well, so the code's
 * built-in carrier URL is answered too.
 */
public final class LocalServers
{
	/**
	 * Host of the app's fixed config URL.
	 */
	public static final String CONFIG_HOST = "api.browser-config.example";

	/**
	 * Host of the app's built-in carrier URL (END_POINT_CARRIER_ID's default), asked before a config arrives.
	 */
	public static final String CARRIER_HOST = "as.searchco.example";

	private static final String DIR = "target/localserver";
	private static final String KEYSTORE = DIR + "/config.p12";
	private static final char[] PASSWORD = "localserver".toCharArray();

	private static HttpServer plainServer;
	private static HttpsServer configServer;
	private static ServerSocket carrierServer;
	private static String baseUrl;

	private LocalServers()
	{

	}

	/**
	 * Starts all servers, unless already started.
	 */
	public static synchronized void start() throws IOException, GeneralSecurityException
	{
		if (plainServer != null)
		{
			return;
		}

		final InetAddress loopback = InetAddress.getByAddress(new byte[] {127, 0, 0, 1});
		final long pid = ProcessHandle.current().pid();
		InetAddress configAddress = null;

		for (int i = 0; configServer == null; i++)
		{
			configAddress = InetAddress.getByAddress(new byte[] {127, (byte) (pid >> 16), (byte) (pid >> 8), (byte) (pid + i)});
			try
			{
				configServer = HttpsServer.create(new InetSocketAddress(configAddress, 443), 0);
			}
			catch (BindException e)
			{
				if (i == 9)
				{
					throw e;
				}
			}
		}

		final String hostsFile = System.getProperty("jdk.net.hosts.file");

		if (hostsFile != null)
		{
			final File file = new File(hostsFile);
			if (file.getParentFile() != null)
			{
				file.getParentFile().mkdirs();
			}
			Files.write(file.toPath(), ("127.0.0.1 localhost\n" + configAddress.getHostAddress() + " " + CONFIG_HOST + " " + CARRIER_HOST + "\n").getBytes(StandardCharsets.UTF_8));
		}

		final KeyStore keyStore = keyStore();
		final KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keys.init(keyStore, PASSWORD);
		final SSLContext serverContext = SSLContext.getInstance("TLS");
		serverContext.init(keys.getKeyManagers(), null, null);

		// Robolectric puts Conscrypt first among the providers. The JDK's TLS code, used by both ends here,
		// builds its table of EC groups once per JVM from the first EC provider, and Conscrypt's refuses
		// some of them; an engine made now, with Conscrypt set aside, builds the table from the JDK's own.
		final Provider conscrypt = Security.getProvider("Conscrypt");
		Security.removeProvider("Conscrypt");
		try
		{
			serverContext.createSSLEngine();
		}
		finally
		{
			if (conscrypt != null)
			{
				Security.insertProviderAt(conscrypt, 1);
			}
		}

		// The client side trusts the stand-in's certificate only.
		final KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
		trusted.load(null, null);
		trusted.setCertificateEntry(CONFIG_HOST, keyStore.getCertificate(CONFIG_HOST));
		final TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		trust.init(trusted);
		final SSLContext clientContext = SSLContext.getInstance("TLS");
		clientContext.init(null, trust.getTrustManagers(), null);
		SSLContext.setDefault(clientContext);
		HttpsURLConnection.setDefaultSSLSocketFactory(clientContext.getSocketFactory());

		plainServer = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
		plainServer.createContext("/asgs", LocalServers::suggest);
		plainServer.createContext("/analytics", LocalServers::analytics);
		plainServer.createContext("/carrier", LocalServers::carrier);
		plainServer.createContext("/search", LocalServers::search);
		plainServer.createContext("/home", LocalServers::home);
		plainServer.createContext("/favicon.ico", LocalServers::favicon);
		plainServer.start();
		final ServerSocket carrier = new ServerSocket(80, 50, configAddress);
		carrierServer = carrier;
		final Thread carrierThread = new Thread(() -> carrierLoop(carrier), "localserver-carrier");
		carrierThread.setDaemon(true);
		carrierThread.start();
		baseUrl = "http://127.0.0.1:" + plainServer.getAddress().getPort();

		configServer.setHttpsConfigurator(new HttpsConfigurator(serverContext));
		configServer.createContext("/settings/", LocalServers::config);
		configServer.start();
	}

	/**
	 * Stops all servers.
	 */
	public static synchronized void stop()
	{
		if (plainServer != null)
		{
			plainServer.stop(0);
			configServer.stop(0);
			try
			{
				carrierServer.close();
			}
			catch (IOException e)
			{
				// Already closed.
			}
			carrierServer = null;
			plainServer = null;
			configServer = null;
			baseUrl = null;
		}
	}

	/**
	 * @return Base URL of the plain servers, e.g. "http://127.0.0.1:41234"; null while stopped.
	 */
	public static String getBaseUrl()
	{
		return baseUrl;
	}

	/**
	 * @return File the analytics collector appends each posted batch to, one line each:
	 * target/localserver/analytics.jsonl.
	 */
	public static File getAnalyticsFile()
	{
		return new File(DIR + "/analytics.jsonl");
	}

	/**
	 * Loads the config server's key store, generating it with the JDK's keytool when missing.
	 */
	private static KeyStore keyStore() throws IOException, GeneralSecurityException
	{
		final File file = new File(KEYSTORE);

		if (!file.exists())
		{
			file.getParentFile().mkdirs();
			final Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool",
					"-genkeypair", "-alias", CONFIG_HOST, "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
					"-dname", "CN=" + CONFIG_HOST, "-ext", "SAN=dns:" + CONFIG_HOST,
					"-storetype", "PKCS12", "-keystore", file.getPath(), "-storepass", new String(PASSWORD))
					.redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();

			try
			{
				if (keytool.waitFor() != 0)
				{
					throw new IOException("keytool failed to create " + file);
				}
			}
			catch (InterruptedException e)
			{
				throw new IOException(e);
			}
		}

		final KeyStore keyStore = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(file))
		{
			keyStore.load(in, PASSWORD);
		}
		return keyStore;
	}

	/**
	 * GET /settings/&lt;prd|stg&gt;/&lt;locale&gt;: the endpoints ConfigManager stores, all on the plain server,
	 * with the environment and locale as path segments.
	 */
	private static void config(HttpExchange exchange) throws IOException
	{
		final String[] parts = exchange.getRequestURI().getRawPath().split("/");

		if (parts.length != 4 || !(parts[2].equals("prd") || parts[2].equals("stg")))
		{
			send(exchange, 404, "text/plain", "No settings for " + exchange.getRequestURI().getRawPath());
			return;
		}

		final String at = "/" + parts[2] + "/" + parts[3];
		final String bidRegex = "^" + Pattern.quote(baseUrl + "/search/");
		final String json = "{\"search\":\"" + baseUrl + "/search" + at + "?q="
				+ "\",\"asgs\":\"" + baseUrl + "/asgs" + at
				+ "\",\"analytics\":\"" + baseUrl + "/analytics" + at
				+ "\",\"carrierid\":\"" + baseUrl + "/carrier" + at
				+ "\",\"homepage\":\"" + baseUrl + "/home" + at
				+ "\",\"bid-regex\":\"" + bidRegex.replace("\\", "\\\\") + "\"}";

		send(exchange, 200, "application/json; charset=utf-8", json);
	}

	/**
	 * GET .../suggest?q=..&amp;max=..: the query followed by each word-list entry starting with it (case
	 * ignored), at most max, as ["q",["entry"],...].
	 */
	private static void suggest(HttpExchange exchange) throws IOException
	{
		final Map<String, String> params = params(exchange);
		final String q = params.getOrDefault("q", "");
		final int max = params.containsKey("max") ? Integer.parseInt(params.get("max")) : Integer.MAX_VALUE;
		final String prefix = q.toLowerCase(Locale.ENGLISH);
		final StringBuilder json = new StringBuilder("[").append(jsonString(q));
		int count = 0;

		for (String line : Files.readAllLines(new File("stubs/localserver/words.txt").toPath(), StandardCharsets.UTF_8))
		{
			if (count < max && !q.isEmpty() && line.toLowerCase(Locale.ENGLISH).startsWith(prefix))
			{
				json.append(",[").append(jsonString(line)).append("]");
				count++;
			}
		}

		send(exchange, 200, "application/json; charset=utf-8", json.append("]").toString());
	}

	/**
	 * POST /analytics/..: keeps the batch, one line per request.
	 */
	private static void analytics(HttpExchange exchange) throws IOException
	{
		if (!"POST".equals(exchange.getRequestMethod()))
		{
			send(exchange, 405, "text/plain", "POST only");
			return;
		}

		final byte[] body = exchange.getRequestBody().readAllBytes();
		final File file = getAnalyticsFile();

		synchronized (LocalServers.class)
		{
			if (file.getParentFile() != null)
			{
				file.getParentFile().mkdirs();
			}
			try (OutputStream out = new FileOutputStream(file, true))
			{
				out.write(body);
				out.write('\n');
			}
		}

		send(exchange, 200, "text/plain", "");
	}

	/**
	 * GET /carrier/..: on to the second port, same path.
	 */
	private static void carrier(HttpExchange exchange) throws IOException
	{
		exchange.getResponseHeaders().set("Location", "http://" + carrierServer.getInetAddress().getHostAddress()
				+ exchange.getRequestURI().getRawPath());
		send(exchange, 302, "text/plain", "");
	}

	/**
	 * The second port: reads each request's head and answers it with the subscriber number in the X-MSISDN
	 * header, until the socket is closed.
	 */
	private static void carrierLoop(ServerSocket server)
	{
		while (!server.isClosed())
		{
			try (Socket socket = server.accept())
			{
				final InputStream in = socket.getInputStream();
				// The head ends with an empty line: CR LF CR LF.
				int last4 = 0;
				int b;
				while (last4 != 0x0d0a0d0a && (b = in.read()) >= 0)
				{
					last4 = (last4 << 8) | b;
				}
				final String msisdn = System.getProperty("localserver.msisdn");
				final String head = "HTTP/1.1 200 OK\r\n" + (msisdn != null ? "X-MSISDN: " + msisdn + "\r\n" : "")
						+ "Content-Length: 0\r\nConnection: close\r\n\r\n";
				socket.getOutputStream().write(head.getBytes(StandardCharsets.ISO_8859_1));
			}
			catch (IOException e)
			{
				// Closed by stop(), or the client went away.
			}
		}
	}

	/**
	 * GET /search/..?q=..: results page titled with the query.
	 */
	private static void search(HttpExchange exchange) throws IOException
	{
		page(exchange, params(exchange).getOrDefault("q", ""));
	}

	/**
	 * GET /home/..: home page.
	 */
	private static void home(HttpExchange exchange) throws IOException
	{
		page(exchange, "Home");
	}

	/**
	 * GET /favicon.ico: the site's icon, a plain blue square as a PNG.
	 */
	private static void favicon(HttpExchange exchange) throws IOException
	{
		final BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
		final Graphics2D graphics = image.createGraphics();
		graphics.setColor(new Color(0x1565C0));
		graphics.fillRect(0, 0, 16, 16);
		graphics.dispose();
		final ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(image, "png", png);

		exchange.getResponseHeaders().set("Content-Type", "image/png");
		exchange.sendResponseHeaders(200, png.size());
		try (OutputStream out = exchange.getResponseBody())
		{
			png.writeTo(out);
		}
	}

	private static void page(HttpExchange exchange, String title) throws IOException
	{
		final String bid = exchange.getRequestHeaders().getFirst("X-BID");
		final String html = "<!DOCTYPE html>\n<html><head><title>" + html(title) + "</title></head><body>\n"
				+ "<h1>" + html(title) + "</h1>\n"
				+ "<p id=\"path\">" + html(exchange.getRequestURI().getPath()) + "</p>\n"
				+ "<p id=\"user-agent\">" + html(String.valueOf(exchange.getRequestHeaders().getFirst("User-Agent"))) + "</p>\n"
				+ (bid != null ? "<p id=\"bid\">" + html(bid) + "</p>\n" : "")
				+ "</body></html>\n";

		send(exchange, 200, "text/html; charset=utf-8", html);
	}

	private static Map<String, String> params(HttpExchange exchange)
	{
		final Map<String, String> params = new HashMap<>();
		final String query = exchange.getRequestURI().getRawQuery();

		if (query != null)
		{
			for (String pair : query.split("&"))
			{
				final int eq = pair.indexOf('=');
				if (eq > 0)
				{
					params.putIfAbsent(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
							URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
				}
			}
		}
		return params;
	}

	private static String jsonString(String value)
	{
		return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}

	private static String html(String value)
	{
		return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	private static void send(HttpExchange exchange, int code, String type, String body) throws IOException
	{
		final byte[] bytes = body.getBytes(StandardCharsets.UTF_8);

		exchange.getResponseHeaders().set("Content-Type", type);
		// -1 tells the server there is no body; 0 would mean chunked.
		exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
		try (OutputStream out = exchange.getResponseBody())
		{
			out.write(bytes);
		}
	}
}
