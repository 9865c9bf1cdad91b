/*
 * Walks a chain of names within one dictionary, with no reference attached, asking the source for
 * the entry after the current name and testing that name against a fixed namespace URI.
 */
package signature;

import pdf.PdfDictionary;
import pdf.CitiesState;

import common.Ref;
import common.Uris;

public final class DirectSignatureCheck implements SignatureCheck {

	private static final long serialVersionUID = -8911597456631422956L;

	public PdfDictionary source;
    public CitiesState name;

    @Override
	public final String getName() {
		return name.getValue();
	}

    @Override
	public final Ref getRef() {
		return null;
	}

    @Override
	public final boolean advance() {

        CitiesState Cities = source.next(name);
        
        // When next returns null, name keeps its current value and false is returned.
        return ((Cities != null) && ((name = Cities) != null));
	}

    @Override
	public final boolean isSsn() {
		return Uris.same(name.getValue(), "http://iso.org/pdf/ssn");
	}

    @Override
	public final boolean isNotSsn() {
        return !isSsn();
	}
}
