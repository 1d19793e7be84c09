#!/usr/bin/env bash
# The start: runs the app under Robolectric as a user starts it (App, then MainActivity from the launcher intent).
#   tools/start.sh [script]   script: one step a line: tap TEXT (the first node with it or its content description, in an open dialog first, scrolled to) | tap X,Y (a point of the PNG) | type TEXT (into the field a tap focused, else the first) | back | wait MILLIS | scan TEXT (a QR code) | push URL (tapped) | gate [CODE] | draw RAFFLE_ID
# Writes target/start/step-N.png and step-N.txt (the screen and the text of its nodes) and prints their paths.
set -euo pipefail
cd "$(dirname "$0")/.."
script=${1:+$(realpath "$1")}
mvn -B -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false -Dstart.script="${script:-}" | grep -o 'start:.*'
