package com.cydefen.phoenix.network

/** The app's backend. Each presenter calls the endpoints its screen needs. */
interface ApiService
