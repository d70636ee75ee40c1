#!/bin/sh
# Installs what the Maven build calls outside Java: Debian's aapt (Android 10's) with framework-res.apk
# (API 29), and unzip. Needs root (as on CI); a no-op once they are there.
set -e
if ! command -v aapt >/dev/null 2>&1 || ! command -v unzip >/dev/null 2>&1 \
   || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res unzip >/dev/null
fi
# ML Kit stand-ins (stubs/): Tesseract with the language data of the scripts the OCR code picks (Latin,
# Chinese, Japanese, Korean, Devanagari), and apertium with the English-Spanish pair for offline translation.
if ! command -v tesseract >/dev/null 2>&1 || ! command -v apertium >/dev/null 2>&1 \
   || [ ! -f /usr/share/tesseract-ocr/5/tessdata/hin.traineddata ] || [ ! -d /usr/share/apertium/apertium-eng-spa ]; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq tesseract-ocr tesseract-ocr-eng tesseract-ocr-chi-sim \
    tesseract-ocr-jpn tesseract-ocr-kor tesseract-ocr-hin apertium apertium-eng-spa >/dev/null
fi
