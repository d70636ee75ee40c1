#!/bin/sh
# Installs what the Maven build calls outside Java: Debian's aapt (Android 10's) with framework-res.apk
# (API 29), and unzip. Needs root (as on CI); a no-op once they are there.
set -e
if ! command -v aapt >/dev/null 2>&1 || ! command -v unzip >/dev/null 2>&1 \
   || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res unzip >/dev/null
fi
# The loopback translation server (tools/translation-server.sh starts it) and its language pairs.
PAIRS="apertium-apy apertium-eng-spa apertium-eng-cat apertium-fr-es apertium-es-pt apertium-spa-ita apertium-en-gl"
if ! dpkg -s $PAIRS >/dev/null 2>&1; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq $PAIRS >/dev/null
fi
