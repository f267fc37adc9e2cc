package net.ralmero;

import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/** Builds a chain from the server's certificates up to a trusted certificate, following at most nine issuers. */
public final class CertificateChainCleaner extends com.bumptech.glide.d_2 {
  public final TrustAnchorFinder finder;

  public CertificateChainCleaner(TrustAnchorFinder finder) {
	this.finder = finder;
  }

  @Override
  public final List b(String hostname, List chain) throws SSLPeerUnverifiedException {
	Deque<Certificate> queue = new ArrayDeque<>(chain);

	List<Certificate> result = new ArrayList<>();
	// The first certificate is taken as the leaf and is never itself searched as a signer; an
	// empty chain throws NoSuchElementException here.
	result.add(queue.removeFirst());
	boolean foundTrustedCertificate = false;

	search:
	for (int c = 0; c < 9; c++) {
	  X509Certificate toVerify = (X509Certificate) result.get(result.size() - 1);

	  // If this cert has been signed by a trusted cert, use that. Add the trusted certificate to the
	  // end of the chain unless toVerify is itself trusted!
	  X509Certificate trustedCert = finder.findTrustAnchor(toVerify);
	  if (trustedCert != null) {
		// Skips the anchor only when the chain is still just the leaf and the leaf is the anchor,
		// so it is never listed twice.
		if (result.size() > 1 || !toVerify.equals(trustedCert)) {
		  result.add(trustedCert);
		}
		if (verifySignature(trustedCert, trustedCert)) {
		  return result; // The self-signed cert is a root CA. We're done.
		}
		foundTrustedCertificate = true;
		// The next pass starts from the appended anchor and looks for its issuer among the
		// remaining certificates.
		continue;
	  }

	  // Search for a certificate in the chain that signed this cert.
	  for (Iterator<Certificate> i = queue.iterator(); i.hasNext(); ) {
		X509Certificate signingCert = (X509Certificate) i.next();
		if (verifySignature(toVerify, signingCert)) {
		  // Removing the signer means each presented certificate joins the chain at most once, so
		  // a signing cycle cannot loop.
		  i.remove();
		  result.add(signingCert);
		  continue search;
		}
	  }

	  // A trusted certificate was already found, so the chain ends here.
	  if (foundTrustedCertificate) {
		// An anchor that is not self-signed still ends the chain when nothing more signs it.
		return result;
	  }

	  // No trusted certificate was found for this chain.
	  throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + toVerify);
	}

	// Reached only after nine passes without ending the chain.
	throw new SSLPeerUnverifiedException("Certificate chain too long: " + result);
  }

  /** Returns true if {@code toVerify} was issued by and signed with {@code signingCert}'s public key. */
  private boolean verifySignature(X509Certificate toVerify, X509Certificate signingCert) {
	// A cheap name comparison runs before the costly signature check.
	if (!toVerify.getIssuerDN().equals(signingCert.getSubjectDN())) {
	  return false;
	}
	try {
	  toVerify.verify(signingCert.getPublicKey());
	  return true;
	} catch (GeneralSecurityException verifyFailed) {
	  return false;
	}
  }

  @Override
  public final boolean equals(Object other) {
	if (other == this) {
	  return true;
	}
	// Two cleaners are equal exactly when their finders are equal.
	return other instanceof CertificateChainCleaner
			&& ((CertificateChainCleaner) other).finder.equals(finder);
  }

  @Override
  public final int hashCode() {
	return finder.hashCode();
  }

}
