/*
 * Lets callers step through a chain of names and classify the current one.
 */
package signature;

import java.io.Serializable;

import common.Ref;

public interface SignatureCheck extends Serializable {

    String getName();

    Ref getRef();

    boolean advance();

    boolean isSsn();

    boolean isNotSsn();
}
