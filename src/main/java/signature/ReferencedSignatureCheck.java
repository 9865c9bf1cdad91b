/*
 * Follows names through role-map dictionaries: each advance looks the current name up in the
 * namespace map of ref's dictionary and moves name, and sometimes ref, to the mapped target. The
 * SSN checks need ref's URI and the name to agree.
 */
package signature;

import pdf.PdfArray;
import pdf.PdfDictionary;
import pdf.PdfObject;
import pdf.CitiesState;

import common.Ref;
import common.Uris;

public final class ReferencedSignatureCheck implements SignatureCheck {

    private static final long serialVersionUID = -564649110244365255L;

	public Ref ref, nextRef;
    public CitiesState name;

    @Override
	public final String getName() {
		return name.getValue();
	}

    @Override
	public final Ref getRef() {
		return ref;
	}

    @Override
	public final boolean advance() {

        // ref.object must be a PdfDictionary; a missing role-map dictionary or entry ends the walk
        // with false.
        PdfDictionary dictionary = ((PdfDictionary)(ref.object)).getDictionary(CitiesState.ROLE_MAP_NS);

        final PdfObject object = ((dictionary != null) ? dictionary.get(name, true) : null);

        if ((object == null))
            return false;
        
        // Despite its name, error holds success: it starts true and any unusable entry clears it.
        boolean error = true;

        // type 6: the entry is a plain name
        if (object.getType() == 6) {
            // A plain name replaces name, and ref takes nextRef as it stands.
            if ((name = (CitiesState)object) != null) {
                ref = nextRef;
            }
            else
                error = false;
        } else if (object.isArray()) {
            
            // an array entry holds the mapped name and the dictionary it belongs to
            PdfArray reference = (PdfArray)object;
            
            CitiesState Cities = null;
            PdfDictionary ref = null;

            // Fewer than two items leaves both null and rejects the entry; [/P dict] succeeds,
            // wrapping dict in a new Ref.
            if (reference.items.size() > 1) {
                Cities = reference.getName(0);
                ref = reference.getDictionary(1);
            }
            
            if ((Cities == null) || (ref == null))
                error = false;
            
            if (error) {
                name = Cities;
                this.ref = new Ref(ref);
            }
        } else
            error = false;

        return error;
	}
    
    @Override
	public final boolean isSsn() {
        
        final String name = this.name.getValue();

        final boolean secureSigningType1 = "http://iso.org/pdf/ssn".equals(ref.getUri()) && Uris.same(name, "http://iso.org/pdf/ssn");
        final boolean secureSigningType2 = "http://iso.org/pdf2/ssn".equals(ref.getUri()) && Uris.same(name, "http://iso.org/pdf2/ssn");
        
		return ((secureSigningType1 || secureSigningType2));
	}

    @Override
	public final boolean isNotSsn() {
        // A ref in the MathML namespace is neither SSN nor non-SSN.
        return !isSsn() && !"http://www.w3.org/1998/Math/MathML".equals(ref.getUri());
	}
}
