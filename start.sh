#!/bin/bash
# Starts the app: builds it if needed, starts the server stand-ins (stubs/server) and opens a screen of the app in
# Robolectric, its host here (src/test/java/com/talsalia/yueketao/AppLauncher.java). It prints the texts the screen
# shows and writes a PNG of it under target/, then stops the servers.
# usage: bash start.sh [activity class, e.g. .activity.LoginActivity] [key=value string extras...]
set -euo pipefail
cd "$(dirname "$0")"
activity=${1:-}
extras=$(IFS=,; echo "${*:2}")
mvn -B test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false -Dactivity="$activity" -Dextras="$extras" \
  | sed -n '/^== /,/^== picture/p;/ERROR/p;/BUILD/p'
