package app.textrecognition;

import com.google.android.gms.internal.mlkit_vision_text_common.zzot;
import com.google.android.gms.internal.mlkit_vision_text_common.zzou;
import com.google.android.gms.internal.mlkit_vision_text_common.zzow;
import com.google.android.gms.internal.mlkit_vision_text_common.zzru;
import com.google.android.gms.internal.mlkit_vision_text_common.zztr;
import com.google.android.gms.internal.mlkit_vision_text_common.zzub;
import com.google.android.gms.internal.mlkit_vision_text_common.zzuf;

/**
 * Supplies an event whose type is TYPE_THICK or TYPE_THIN, according to thick, with options
 * attached through a zzru.
 */
public final class ThicknessOptionsProvider implements zzub {

    public final boolean thick;
    public final zzou options;
    public ThicknessOptionsProvider(boolean thick, zzou options) {
        this.thick = thick;
        this.options = options;
    }

    /**
     * Builds a fresh zzow on every call from the two final fields. No result is cached.
     */
    @Override
    public final zztr zza() {
        boolean thick = this.thick;
        zzou options = this.options;
        zzow zzow = new zzow();
        zzow.zze(thick ? zzot.zzc : zzot.zzb);
        zzru zzru = new zzru();
        zzru.zzb(options);
        zzow.zzg(zzru.zzc());

        return zzuf.zzf(zzow);
    }
}
