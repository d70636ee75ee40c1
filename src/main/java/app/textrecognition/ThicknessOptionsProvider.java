package app.textrecognition;

import com.google.android.gms.internal.mlkit_vision_text_common.zzmu;
import com.google.android.gms.internal.mlkit_vision_text_common.zzmv;
import com.google.android.gms.internal.mlkit_vision_text_common.zzmx;
import com.google.android.gms.internal.mlkit_vision_text_common.zzpb;
import com.google.android.gms.internal.mlkit_vision_text_common.zzqs;
import com.google.android.gms.internal.mlkit_vision_text_common.zzrc;
import com.google.android.gms.internal.mlkit_vision_text_common.zzrg;

/**
 * Supplies an event whose type is TYPE_THICK or TYPE_THIN, according to thick, with options
 * attached through a zzpb.
 */
public final class ThicknessOptionsProvider implements zzrc {

    public final boolean thick;
    public final zzmv options;
    public ThicknessOptionsProvider(boolean thick, zzmv options) {
        this.thick = thick;
        this.options = options;
    }

    /**
     * Builds a fresh zzmx on every call from the two final fields. No result is cached.
     */
    @Override
    public final zzqs zza() {
        boolean thick = this.thick;
        zzmv options = this.options;
        zzmx zzmx = new zzmx();
        zzmx.zze(thick ? zzmu.TYPE_THICK : zzmu.TYPE_THIN);
        zzpb zzpb = new zzpb();
        zzpb.zzb(options);
        zzmx.zzg(zzpb.zzc());

        return zzrg.zzf(zzmx);
    }
}
