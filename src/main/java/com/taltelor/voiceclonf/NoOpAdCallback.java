/*
 * Satisfies MyApplication.AdCallback with an onComplete that does nothing.
 */
package com.taltelor.voiceclonf;

public final class NoOpAdCallback implements MyApplication.AdCallback {
    @Override // com.taltelor.voiceclonf.MyApplication.AdCallback
    public final void onComplete() {
    }
}
