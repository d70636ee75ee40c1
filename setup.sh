#!/bin/sh
# Installs what the Maven build calls outside Java: Debian's aapt (Android 10's) with framework-res.apk
# (API 29), and unzip. Needs root (as on CI); a no-op once they are there.
set -e
if ! command -v aapt >/dev/null 2>&1 || ! command -v unzip >/dev/null 2>&1 \
   || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res unzip >/dev/null
fi
# The loopback translation server (tools/servers.sh starts it) and its language pairs, which
# the offline-translation stand-in (stubs/) also runs through the apertium command.
PAIRS="apertium-apy apertium-eng-spa apertium-eng-cat apertium-fr-es apertium-es-pt apertium-spa-ita apertium-en-gl"
if ! dpkg -s $PAIRS >/dev/null 2>&1; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq $PAIRS >/dev/null
fi
# ML Kit stand-ins (stubs/): Tesseract with the language data of the scripts the OCR code picks (Latin,
# Chinese, Japanese, Korean, Devanagari).
OCR="tesseract-ocr tesseract-ocr-eng tesseract-ocr-chi-sim tesseract-ocr-jpn tesseract-ocr-kor tesseract-ocr-hin"
if ! dpkg -s $OCR >/dev/null 2>&1; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq $OCR >/dev/null
fi
