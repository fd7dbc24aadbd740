/*
 * Extends the ExoPlayer DASH manifest parser to change how each ContentProtection element becomes
 * DRM scheme data. For the mp4protection scheme it reads default_KID and, when that is present and
 * not the zero key, builds a common-scheme PSSH atom from those key IDs; Widevine and PlayReady
 * scheme URIs set their system UUIDs instead. Child elements can then supply a license URL or PSSH
 * data. The first default_KID seen is kept in a one-element list and handed once to an optional
 * callback, so the callback has to be set before parsing starts.
 */
package com.lib.player.dash;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.extractor.mp4.PsshAtomUtil;
import com.google.android.exoplayer2.source.dash.manifest.DashManifestParser;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.util.XmlPullParserUtil;
import com.google.common.base.Ascii;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ExoDashManifestParser extends DashManifestParser {

  private static final String TAG = "ExoDashManifestParser";

  /**
   * Optional; if it is not set before parsing, the key list is never reported.
   */
  private GetDefaultKIDCallBack mGetDefaultKIDCallBack;

  /**
   * Stays null until the first mp4protection element and is never reset, so one parser reports
   * only the first default_KID it meets, which may be null when the attribute is absent.
   */
  private List<String> idList;

  @Override
  protected Pair<String, DrmInitData.SchemeData> parseContentProtection(XmlPullParser xpp)
      throws XmlPullParserException, IOException {
    String schemeType = null;
    String licenseServerUrl = null;
    byte[] data = null;
    UUID uuid = null;
    DrmInitData.SchemeData schemeData = null;
    String defaultKid = "";
    String schemeIdUri = xpp.getAttributeValue(null, "schemeIdUri");
    if (schemeIdUri != null) {
      switch (Ascii.toLowerCase(schemeIdUri)) {
        case "urn:mpeg:dash:mp4protection:2011":
          schemeType = xpp.getAttributeValue(null, "value");

          defaultKid = XmlPullParserUtil.getAttributeValueIgnorePrefix(xpp, "default_KID");

          if(idList == null){
            idList = new ArrayList<>();
            idList.add(defaultKid);
            if(mGetDefaultKIDCallBack!=null){
              mGetDefaultKIDCallBack.getDefaultKID(idList);
            }
          }

          Log.w(TAG, "====defaultKid:" + defaultKid);

          // A missing or zero KID leaves uuid and data null, so the loop below can still take them
          // from a pssh child element.
          if (TextUtils.isEmpty(defaultKid) || "00000000-0000-0000-0000-000000000000".equals(defaultKid)) {
            uuid = null;
            data = null;
          } else {
            // Build a common PSSH atom from the whitespace-separated default KIDs
            String[] defaultKidStrings = defaultKid.split("\\s+");
            for (int i = 0; i < defaultKidStrings.length; i++) {
              Log.w(TAG, "====defaultKidStrings[i]:" + defaultKidStrings[i]);
            }

            UUID[] uuids = new UUID[defaultKidStrings.length];
            for (int i = 0; i < defaultKidStrings.length; i++) {
              // UUID.fromString throws IllegalArgumentException for a token that is not in UUID
              // form, and that exception leaves this method.
              uuids[i] = UUID.fromString(defaultKidStrings[i]);
            }
            // Passing key IDs with null data builds a version-1 atom that carries only the key
            // IDs.
            data = PsshAtomUtil.buildPsshAtom(C.COMMON_PSSH_UUID, uuids,null);
            uuid = C.COMMON_PSSH_UUID;
          }

          break;
        case "urn:uuid:edef8ba9-79d6-4ace-a3c8-27dcd51d21ed":
          uuid = C.WIDEVINE_UUID;
          break;
        case "urn:uuid:9a04f079-9840-4286-ab92-e65be0885f95":
          uuid = C.PLAYREADY_UUID;
          break;
        default:
          break;
      }
    }
    // Walks the children until the closing ContentProtection tag: ms:laurl gives the license URL,
    // a pssh text child is used only when no data was built above, and a PlayReady mspr:pro object
    // is wrapped into an atom only when the scheme is already PlayReady. Other elements are
    // skipped whole.
    do {
      xpp.next();
      if (XmlPullParserUtil.isStartTag(xpp, "ms:laurl")) {
        licenseServerUrl = xpp.getAttributeValue(null, "licenseUrl");
      } else if (data == null
          && XmlPullParserUtil.isStartTagIgnorePrefix(xpp, "pssh")
          && xpp.next() == XmlPullParser.TEXT) {
        data = Base64.decode(xpp.getText(), Base64.DEFAULT);
        // When the decoded bytes are not a parsable PSSH atom, parseUuid returns null and the data
        // is dropped.
        uuid = PsshAtomUtil.parseUuid(data);
        if (uuid == null) {
          Log.w(TAG, "Skipping malformed cenc:pssh data");
          data = null;
        }
      } else if (data == null
          && C.PLAYREADY_UUID.equals(uuid)
          && XmlPullParserUtil.isStartTag(xpp, "mspr:pro")
          && xpp.next() == XmlPullParser.TEXT) {
        byte[] psshData = Base64.decode(xpp.getText(), Base64.DEFAULT);
        data = PsshAtomUtil.buildPsshAtom(C.PLAYREADY_UUID, psshData);
      } else {
        maybeSkipTag(xpp);
      }
    } while (!XmlPullParserUtil.isEndTag(xpp, "ContentProtection"));
    // Without a system UUID no SchemeData is made, and the pair carries only the scheme type,
    // which may also be null.
    if (uuid != null) {
      schemeData = new DrmInitData.SchemeData(uuid,licenseServerUrl,"video/mp4",data);
    }
    Log.w(TAG, "====data:" + (data == null ? null : new String(data)));
    return Pair.create(schemeType, schemeData);
  }




  public void setGetDefaultKIDCallBack(GetDefaultKIDCallBack callback){
    this.mGetDefaultKIDCallBack = callback;
  }

  /**
   * Called synchronously from inside parsing with the list holding the first default_KID.
   */
  public interface GetDefaultKIDCallBack{
    void getDefaultKID(List<String> idList);
  }

}
