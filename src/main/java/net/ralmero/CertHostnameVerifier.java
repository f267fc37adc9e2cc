/*
 * Checks whether a TLS peer's certificate names the host being connected to. verify passes the
 * session's first peer certificate to matchesHostname, which compares an IP host with IP-address
 * subject alternative names and any other host, through the two matchesDns overloads, with
 * DNS-name entries; the subject's common name is never consulted. No state is kept, so INSTANCE
 * can be shared.
 */
package net.ralmero;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

import threading.HostnamePatterns;

public final class CertHostnameVerifier implements HostnameVerifier {

  @SuppressWarnings("unchecked")
  public static ArrayList getSubjectAltNames(X509Certificate cert) {
	// Tag 7 is the IP-address kind and tag 2 the DNS-name kind of subject alternative name, so IP
	// entries come first in the combined list.
	List<String> subtypes = getSubjectAltNamesOfType(cert, 7);
	List<String> types = getSubjectAltNamesOfType(cert, 2);
	ArrayList subtypesCount = new ArrayList(subtypes.size() + types.size());
	subtypesCount.addAll(subtypes);
	subtypesCount.addAll(types);
	return subtypesCount;
  }

  @SuppressWarnings("unchecked")
  public static List<String> getSubjectAltNamesOfType(X509Certificate cert, int type) {
	List list = new ArrayList();
	try {
	  // Each entry is a list of an Integer tag and a value; null entries and those shorter than
	  // two are skipped, and a null collection or a parsing failure gives an empty list.
	  Collection altNames = cert.getSubjectAlternativeNames();
	  if (altNames == null) {
		return Collections.emptyList();
	  } else {
		Iterator iterator = altNames.iterator();

		while (true) {
		  List entry;
		  do {
			do {
			  if (!iterator.hasNext()) {
				return list;
			  }

			  entry = (List) iterator.next();
			} while (entry == null);
		  } while (entry.size() < 2);

		  Integer altNameType = (Integer) entry.get(0);
		  if (altNameType != null && altNameType == type) {
			String altName = (String) entry.get(1);
			if (altName != null) {
			  list.add(altName);
			}
		  }
		}
	  }
	} catch (CertificateParsingException e) {
	  return Collections.emptyList();
	}
  }

  public static boolean matchesHostname(String hostname, X509Certificate certificate) {
	// IP hosts match only by exact, case-insensitive equality with an IP-address entry; wildcards
	// apply to DNS names alone.
	if (HostnamePatterns.IP_ADDRESS.matcher(hostname).matches()) {
	  List altNames = getSubjectAltNamesOfType(certificate, 7);
	  int size = altNames.size();

	  for (int i = 0; i < size; ++i) {
		String altName = (String) altNames.get(i);
		if (hostname.equalsIgnoreCase(altName)) {
		  return true;
		}
	  }
	} else if (matchesDns(hostname, certificate)) {
	  return true;
	}

	return false;
  }

  @Override
  public final boolean verify(String hostname, SSLSession session) {
	try {
	  Certificate[] certificates = session.getPeerCertificates();
	  // Index 0 is the peer's own certificate; an unverified peer throws
	  // SSLPeerUnverifiedException, an SSLException, which becomes false.
	  return matchesHostname(hostname, (X509Certificate) certificates[0]);
	} catch (SSLException e) {
	  return false;
	}
  }

  public static final CertHostnameVerifier INSTANCE;

  static {
	INSTANCE = new CertHostnameVerifier();
  }

  @SuppressWarnings("unchecked")
  private static boolean matchesDns(String hostname, X509Certificate certificate) {
	// Lowercased once here, so the string overload only lowercases each pattern.
	String lowercaseHost = hostname.toLowerCase(Locale.US);
	List altNames = getSubjectAltNamesOfType(certificate, 2);
	Iterator iterator = altNames.iterator();

	String altName;
	do {
	  if (!iterator.hasNext()) {
		return false;
	  }

	  altName = (String) iterator.next();
	} while (!matchesDns(lowercaseHost, altName));

	return true;
  }

  @SuppressWarnings("unchecked")
  private static boolean matchesDns(String hostname, String pattern) {
	boolean result;

	// Null or empty input, a leading dot or a trailing double dot never matches.
	if (hostname != null && hostname.length() != 0 && !hostname.startsWith(".") &&
			!hostname.endsWith("..") && pattern != null && pattern.length() != 0 &&
			!pattern.startsWith(".") && !pattern.endsWith("..")) {
	  String unoptimizedPattern;
	  // Both sides end in exactly one dot, so "example.com" and "example.com." compare equal.
	  if (!hostname.endsWith(".")) {
		unoptimizedPattern = hostname + '.';
	  } else {
		unoptimizedPattern = hostname;
	  }

	  if (!pattern.endsWith(".")) {
		pattern = pattern + '.';
	  }

	  pattern = pattern.toLowerCase(Locale.US);
	  if (!pattern.contains("*")) {
		result = unoptimizedPattern.equals(pattern);
	  } else if (pattern.startsWith("*.") && pattern.indexOf(42, 1) == -1 &&
			   unoptimizedPattern.length() >= pattern.length() && !"*.".equals(pattern)) {
		// A wildcard is allowed only as the whole first label with no second '*' (char code 42),
		// and the host must be at least as long as the pattern; dropping the '*' leaves a suffix
		// such as ".example.com." to compare.
		pattern = pattern.substring(1);
		if (!unoptimizedPattern.endsWith(pattern)) {
		  result = false;
		} else {
		  // The wildcard may only cover the leftmost label.
		  int endIndex = unoptimizedPattern.length() - pattern.length();
		  if (endIndex > 0 && unoptimizedPattern.lastIndexOf(46, endIndex - 1) != -1) {
			result = false;
		  } else {
			result = true;
		  }
		}
	  } else {
		result = false;
	  }
	} else {
	  result = false;
	}

	return result;
  }
}
